package com.norbelia.total.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidatorTest {

    // The feedback form takes a filled-in contact only as an e-mail address or an 11-digit mobile number.
    @Test
    fun contactIsEmailOrMobileNumber() {
        assertTrue(Validator.isValidEmail("user.name@mail.example.cn"))
        assertTrue(Validator.isValidPhone("13800138000"))
        // An address whose domain has no dot is refused, and so is an empty one.
        assertFalse(Validator.isValidEmail("user@mail"))
        assertFalse(Validator.isValidEmail(""))
        // Only the bare 11-digit form starting with 1 passes: a +86 prefix, 10 digits, or another
        // first digit are refused.
        assertFalse(Validator.isValidPhone("+8613800138000"))
        assertFalse(Validator.isValidPhone("1380013800"))
        assertFalse(Validator.isValidPhone("23800138000"))
    }
}
