/*
 * Lists the shipping addresses stored for this device and lets the user edit, delete or make one
 * the default. Every change goes through AGReceiptViewModel and then reloads the whole list. The
 * adapter reads the shared items list, and its row buttons call back into loadData, delete and
 * setDefault. Editing opens AddConsigneeActivity with request code 1001, and onActivityResult
 * reloads the list when that screen returns RESULT_OK.
 */
package com.norbelia.total.activity.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbelia.total.R
import com.norbelia.total.bean.Receipt
import com.norbelia.total.databinding.ActivityReceiptListBinding
import com.norbelia.total.databinding.ItemReceiptBinding
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.viewmodel.AGReceiptViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

/**
 * The device's shipping addresses: edit, delete, set default. With "showUse" (goods and order
 * screens) a tap on "使用此地址" returns that Receipt as "data" with RESULT_OK.
 */
@AndroidEntryPoint
class ReceiptListActivity : Hilt_ReceiptListActivity() {

    /**
     * Supplies the fetch, delete and update calls. Each call takes a success callback and a
     * failure callback, and both dismiss the loading dialog.
     */
    val receiptViewModel: AGReceiptViewModel by viewModels()

    lateinit var binding: ActivityReceiptListBinding

    /**
     * Read once in onCreate. It decides whether rows show the "use" tag that hands an address back
     * to the caller.
     */
    private var showUse = false

    /**
     * The one list behind the adapter. It is cleared and refilled on every successful load.
     */
    private val items = mutableListOf<Receipt>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra this defaults to false, so the screen opens as a plain address
        // manager.
        showUse = intent.getBooleanExtra("showUse", false)

        ToolbarUtils.setupToolbar(this, R.string.receipt_list, binding.receiptListToolbar)
        binding.receiptListRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter property is set when the activity object is built, so it already exists when
        // onCreate runs.
        binding.receiptListRecyclerView.adapter = adapter
        loadData()
    }

    private fun loadData() {
        showDialog()
        // Asks for page 1 with a page size of 100, so at most 100 addresses are shown. There is no
        // further paging.
        receiptViewModel.fetchReceiptPage(AccountUtils.getDeviceId(this), 1, 100, {
            dismissLoadingDialog()
            items.clear()
            // The result is cast unchecked to a list of Receipt, replacing what was shown before.
            items.addAll(it as List<Receipt>)
            adapter.notifyDataSetChanged()
            // An empty result still clears and refreshes the list before the toast appears.
            if (items.isEmpty()) ToastUtils.showToast(R.string.o3)
        }, {
            dismissLoadingDialog()
            ToastUtils.showToast(it)
        })
    }

    /**
     * Deletes by id and reloads on success. On failure the list is left as it was and the message
     * is toasted.
     */
    private fun delete(receipt: Receipt) {
        showDialogRes(R.string.deleting)
        receiptViewModel.deleteReceipt(receipt.id, {
            dismissLoadingDialog()
            loadData()
        }, {
            dismissLoadingDialog()
            ToastUtils.showToast(it)
        })
    }

    private fun setDefault(receipt: Receipt) {
        showDialog()
        // Resends the address's own fields with the default flag set to 1, then reloads so the
        // server's default shows.
        receiptViewModel.updateReceipt(
            receipt.name, AccountUtils.getDeviceId(this), receipt.phone, receipt.address, 1,
            receipt.province_city_district, receipt.id, {
                dismissLoadingDialog()
                loadData()
            }, {
                dismissLoadingDialog()
                ToastUtils.showToast(it)
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the edit screen (1001) that come back RESULT_OK reload. A cancelled
        // edit keeps the current list.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) loadData()
    }

    private val adapter = object : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(ItemReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val receipt = items[position]
            val itemBinding = holder.binding
            itemBinding.titleText.text = "${receipt.name} ${receipt.phone}"
            itemBinding.dateText.text = receipt.province_city_district + receipt.address
            itemBinding.checkBox.text = getString(R.string.receipt_default)
            // The listener is removed before isChecked is set. Otherwise a recycled row's old
            // listener would fire and call setDefault for the wrong address.
            itemBinding.checkBox.setOnCheckedChangeListener(null)
            itemBinding.checkBox.isChecked = receipt.check == 1
            // Only checking the box acts. Unchecking the current default sends nothing, and the
            // box stays cleared until the next reload.
            itemBinding.checkBox.setOnCheckedChangeListener { _, checked -> if (checked) setDefault(receipt) }
            itemBinding.statusTag.text = getString(R.string.receipt_edit)
            itemBinding.statusTag.setOnClickListener {
                val intent = Intent(this@ReceiptListActivity, AddConsigneeActivity::class.java)
                intent.putExtra("data", receipt)
                startActivityForResult(intent, 1001)
            }
            itemBinding.actionButton.text = getString(R.string.receipt_delete)
            itemBinding.actionButton.setOnClickListener { delete(receipt) }
            itemBinding.amountTag.text = getString(R.string.receipt_use)
            // The tag is hidden unless showUse is set, so plain browsing cannot return a result.
            itemBinding.amountTag.visibility = if (showUse) View.VISIBLE else View.GONE
            itemBinding.amountTag.setOnClickListener {
                // Returns the tapped Receipt under "data" with RESULT_OK and closes this screen.
                setResult(Activity.RESULT_OK, Intent().putExtra("data", receipt))
                finish()
            }
        }
    }

    class ItemHolder(val binding: ItemReceiptBinding) : RecyclerView.ViewHolder(binding.root)
}
