/*
 * Form screen for adding or editing a consignee address. A Receipt passed in the "data" extra
 * switches the screen to edit mode and fills in the fields, and a picker dialog fills in the
 * region text. The submit button checks the name, then the phone, then the region, then the
 * address, and stops at the first one that fails. It then shows a dialog and calls updateReceipt.
 * That call's callbacks dismiss the dialog and either return the saved receipt with RESULT_OK or
 * show the error as a toast.
 */
package com.norbelia.total.activity.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.Receipt
import com.norbelia.total.databinding.ActivityAddConsigneeBinding
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.view.CustomAddressPicker
import com.norbelia.total.viewmodel.AGReceiptViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils
import picker.OnAddressPickedListener
import entity.City
import entity.County
import entity.Province

@AndroidEntryPoint
class AddConsigneeActivity : Hilt_AddConsigneeActivity() {
    val receiptViewModel: AGReceiptViewModel by viewModels(
    )

    /**
     * Set in initViews from whether a Receipt was passed in, and used only to decide whether the
     * default checkbox is visible.
     */
    private var editMode = false
    override fun getActionBarMode(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }

    lateinit var binding: ActivityAddConsigneeBinding

    private fun initViews() {
        // With no "data" extra this is null, so the screen runs in add mode with empty fields.
        val receipt: Receipt? = intent.getSerializableExtra("data") as Receipt?
        if (receipt != null) {
            binding.textTwo.setText(receipt.province_city_district)
            binding.secondEditText.setText(receipt.name)
            binding.thirdEditText.setText(receipt.phone)
            binding.firstEditText.setText(receipt.address)
            // A check value of 1 marks the default address, the same value sent back as
            // defaultValue when the box is ticked.
            binding.checkBox.isChecked = receipt.check == 1
        }
        editMode = receipt != null
        val toolbar = binding.tbAAC
        ToolbarUtils.setupToolbar(this, R.string.add_consignee, toolbar)
        binding.checkBox.visibility = if (!editMode) View.INVISIBLE else View.VISIBLE
        binding.textTwo.setOnClickListener { onPickAddressClick() }
        binding.roundTextView.setOnClickListener {
            // 获取输入的用户名、电话、地址、省市区
            val name = binding.secondEditText.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showToast(R.string.please_enter_name)
                return@setOnClickListener
            }

            val phone = binding.thirdEditText.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtils.showToast(R.string.please_enter_phone)
                return@setOnClickListener
            }

            val province = binding.textTwo.text.toString().trim()
            // The region counts as unset only while its text still equals the placeholder string,
            // so any text the picker writes passes this check.
            if (TextUtils.equals(province, resources.getString(R.string.select_province_city_district))) {
                ToastUtils.showToast(R.string.please_select_province_city_district)
                return@setOnClickListener
            }


            val address = binding.firstEditText.text.toString().trim()
            if (address.isEmpty()) {
                ToastUtils.showToast(R.string.please_enter_address)
                return@setOnClickListener
            }

            // 获取是否默认
            val isDefault = binding.checkBox.isChecked

            // A ticked box sends 1 and an unticked box sends 2, for example an unchecked edit
            // sends 2.
            var defaultValue = 2
            if (isDefault) {
                defaultValue = 1
            }

            // Both callbacks call dismissLoadingDialog, so this dialog is closed on success and on
            // failure alike.
            showDialog()
            // The id is -1L when no Receipt was passed in, and the existing receipt's id when
            // editing.
            receiptViewModel.updateReceipt(
                name,
                AccountUtils.getDeviceId(this),
                phone,
                address,
                defaultValue,
                province,
                receipt?.id ?: -1L,
                ReceiptSavedCallback(this),
                ReceiptErrorCallback(this)
            )
        }
    }

    /**
     * Returns the saved receipt under the same "data" key this screen reads on input, so the
     * caller can read it the same way.
     */
    private class ReceiptSavedCallback(private val activity: AddConsigneeActivity) : (Receipt) -> Unit {
        override fun invoke(savedReceipt: Receipt) {
            activity.dismissLoadingDialog()
            val intent = Intent()
            intent.putExtra("data", savedReceipt)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    private class ReceiptErrorCallback(private val activity: AddConsigneeActivity) : (String) -> Unit {
        override fun invoke(errorMessage: String) {
            activity.dismissLoadingDialog()
            ToastUtils.showToast(errorMessage)

        }
    }

    private class AddressPickedListener(private val activity: AddConsigneeActivity) : OnAddressPickedListener {
        override fun onAddressPicked(province: Province, city: City, county: County) {
            val provinceName = province.getName()
            val cityName = city.getName()
            val countyName = county.getName()
            // When the city name equals this literal it is left out, so province P, city 市辖区 and
            // county D give "PD", while any other city C gives "PCD".
            val provinceCityCounty = if ("市辖区" == cityName) {
                provinceName + countyName
            } else {
                provinceName + cityName + countyName
            }
            activity.binding.textTwo.text = provinceCityCounty
        }
    }

    /**
     * A new picker and listener are created on each click, and the listener writes its result
     * straight into textTwo.
     */
    private fun onPickAddressClick() {
        val customAddressPicker = CustomAddressPicker(this)
        customAddressPicker.setOnAddressPickedListener(AddressPickedListener(this))
        customAddressPicker.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initViews runs, because initViews and its click listeners
        // read it.
        binding = ActivityAddConsigneeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}
