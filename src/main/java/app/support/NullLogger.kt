package app.support

class NullLogger : bg.a_2.c_2() {

    /**
     * Discards every log call regardless of priority, tag or throwable.
     */
    override fun j(priority: Int, tag: String?, message: String, t: Throwable?) {

    }

}
