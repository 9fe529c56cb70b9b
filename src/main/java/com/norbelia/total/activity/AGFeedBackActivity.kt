/*
 * Runs a feedback form: the user types text of up to 1000 characters, may add up to five gallery
 * images or videos, and submits everything through AGFeedBackViewModel. Each picked file is
 * uploaded as soon as it is chosen, using a token fetched once per batch, and each success fills
 * the next preview slot. uploadedFiles and selectedEntities are parallel lists that must stay
 * index-aligned, while currentSlot points at the next empty slot. onCreate must run initParams
 * before initView, because the view reads the parsed title, content and requireImage. Leaving with
 * text or uploads asks for confirmation and deletes the uploaded files remotely before the leave
 * action runs.
 */
package com.norbelia.total.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.norbelia.total.R
import com.norbelia.total.bean.FeedbackFilesType
import com.norbelia.total.databinding.ActivityFeedBackBinding
import com.norbelia.total.image.compat.extensions.callbacks.GalleryResultCallback
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.material.activity.MaterialGalleryActivity
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.AppInfo
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.DateUtils
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.DeviceInfo
import com.norbelia.total.utils.ErrorReporter
import com.norbelia.total.utils.BottomSheetUtils
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.utils.Validator
import com.norbelia.total.viewmodel.AGFeedBackViewModel
import com.bumptech.glide.Glide
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import dagger.hilt.android.AndroidEntryPoint
import dialog.FeedbackDialogs
import app.gallery2.GalleryListener
import launcher.GalleryLauncher
import gallery.picker.GalleryConfigFactory
import app.permission.PermissionCallback
import toast.ToastUtils
import java.io.File
import java.util.ArrayList

/**
 * 意见反馈
 */
@AndroidEntryPoint
class AGFeedBackActivity : Hilt_AGFeedBackActivity() {

    /**
     * Inflated in onCreate before any other setup step, so every later view access can rely on it.
     */
    private lateinit var mBinding: ActivityFeedBackBinding
    /**
     * When true, submitting also needs at least one uploaded file (see updateSubmitButton), and
     * the tvRequired marker is shown.
     */
    private var requireImage = false

    /**
     * Created in initUploadManager, which initListener calls, so it exists before any slot click
     * can lead to an upload.
     */
    lateinit var uploadManager: UploadManager
    private val viewModel: AGFeedBackViewModel by viewModels()

    // 相册选择结果，选中文件后自动上传
    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GalleryResultCallback(
                GalleryListener(this) { entities ->
                    DebugLogger.debugTagged(tag, "onGalleryResources: ${entities.size}")
                    // An empty result starts no upload and shows no dialog.
                    if (entities.isNotEmpty()) {
                        uploadSelectedFiles(entities)
                    }
                },
            ),
        )

    // 定义最大附件数量
    private val maxImageCount: Int = 5
    /**
     * 1-based preview slot that the next successful upload fills. Each success increments it, and
     * removeFileAt sets it back to the slot that just became empty.
     */
    private var currentSlot = 1
    private val tag = "AGFeedBackActivity"
    private var title: String = ""
    private var content: String = ""
    private var description: String = ""
    private var category: String = ""
    /**
     * Passed to every leave-confirmation dialog; set in initParams by comparing the resolved title
     * with the default string.
     */
    private var isDefaultTitle: Boolean = true

    /**
     * Kept index-aligned with uploadedFiles: both are appended in the same upload-success callback
     * and shifted together in removeFileAt.
     */
    private val selectedEntities = ArrayList<ScanEntity>()
    /**
     * One entry per uploaded file in slot order. Its size decides whether tapping a slot offers
     * deletion or picking, and the list is sent unchanged with the submission.
     */
    private val uploadedFiles = ArrayList<FeedbackFilesType>()

    // 定义最大允许的字符数
    private val maxContentLength: Int = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Order matters: initView reads the fields set here, and initListener creates
        // uploadManager before any upload can start.
        initParams()
        initView()
        initListener()
        initBackFun()
    }

    /**
     * 填充工具栏菜单项
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_feedback, menu)
        return true
    }

    /**
     * 处理工具栏菜单项点击事件
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_feedback_list -> {
                // The list opens only after confirmDiscardIfNeeded, which may first delete
                // uploaded files remotely.
                confirmDiscardIfNeeded { AppRouter.openFeedbackList(this) }
                return true
            }
        }
        // Items other than the feedback-list action fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * 初始化传递的参数信息
     */
    private fun initParams() {
        val defaultTitle = resources.getString(R.string.feedback_title)
        // An empty extra is treated like a missing one, so the default title is used.
        title = intent.getStringExtra("title")?.takeIf { it.isNotEmpty() } ?: defaultTitle
        description =
            intent.getStringExtra("desc")?.takeIf { it.isNotEmpty() }
                ?: resources.getString(R.string.feedback_desc)

        category =
            intent.getStringExtra("category")?.takeIf { it.isNotEmpty() } ?: "意见反馈"
        // Compares the resolved title, so a caller that passes the default title text explicitly
        // still counts as default.
        isDefaultTitle = title == defaultTitle
        requireImage = intent.getBooleanExtra("isRequireImage", false)
        // Prefilled text for the feedback field; a missing extra yields an empty string, and
        // initView then leaves the field untouched.
        content = intent.getStringExtra("content") ?: ""
    }

    /**
     * 创建上传管理器
     */
    private fun initUploadManager() {
        // 上传地址：设置 backend.upload.url 时用它，否则用华东区域
        val uploadUrl = System.getProperty("backend.upload.url")
        val config: Configuration = Configuration.Builder()
            .connectTimeout(90)
            .useHttps(uploadUrl == null || uploadUrl.startsWith("https"))               // 是否使用https上传域名
            .responseTimeout(90)
            .zone(if (uploadUrl == null) FixedZone.zone0 else FixedZone(arrayOf(uploadUrl.substringAfter("://"))))        // 设置区域
            .build()
        uploadManager = UploadManager(config)
    }

    /**
     * 初始化视图组件
     */
    private fun initView() {
        ToolbarUtils.applyToolbar(this, title, mBinding.agToolbar)
        val defaultTitle = resources.getString(R.string.feedback_title)

        // The card container is shown only when the screen uses the default title.
        if (title == defaultTitle) {
            mBinding.cardContainer.visibility = View.VISIBLE
        } else {
            mBinding.cardContainer.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(content)) {
            mBinding.contactInput.setText(content)
        }

        // countText shows the description string, not a character count; the count goes to
        // hintText.
        mBinding.countText.text = description
        mBinding.tvRequired.visibility = if (requireImage) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    /**
     * 初始化事件监听器
     */
    private fun initListener() {
        // Set up here so uploadManager exists before any listener below can trigger an upload.
        initUploadManager()
        // 文本监听器
        mBinding.contactInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val currentLength = s.length
                // Within the limit, only the counter changes, e.g. 37 characters shows "37/1000".
                if (currentLength <= maxContentLength) {
                    mBinding.hintText.text = "$currentLength/$maxContentLength"
                } else {
                    // Over the limit, the first 1000 characters are kept. setText fires this
                    // callback again with length 1000, which rewrites the counter to "1000/1000".
                    val newText =
                        mBinding.contactInput.text.toString().substring(0, maxContentLength)
                    mBinding.contactInput.setText(newText)
                    // setText moves the cursor, so it is put back at the end of the truncated
                    // text.
                    mBinding.contactInput.setSelection(mBinding.contactInput.length())

                    // The toast reports how many characters were cut, e.g. pasting up to 1012
                    // characters reports 12.
                    val msg = getString(
                        R.string.content_over_limit, currentLength - maxContentLength
                    )
                    ToastUtils.show(msg)
                }
                // The field's length, so after a trim this is the trimmed length as well.
                updateSubmitButton(mBinding.contactInput.length())
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // 删除按钮：移除对应文件
        mBinding.ivDelete1.setOnClickListener { deleteFileAt(1) }
        // Each delete button passes its 1-based slot; deleteFileAt ignores a slot that has no
        // uploaded file.
        mBinding.ivDelete2.setOnClickListener { deleteFileAt(2) }
        mBinding.ivDelete3.setOnClickListener { deleteFileAt(3) }
        mBinding.ivDelete4.setOnClickListener { deleteFileAt(4) }
        mBinding.ivDelete5.setOnClickListener { deleteFileAt(5) }

        // 图片按钮：通过相册选择文件
        mBinding.ivAfb1.setOnClickListener { pickImages(1) }
        // Each image view passes its slot, and pickImages decides between deleting and picking.
        mBinding.ivAfb2.setOnClickListener { pickImages(2) }
        mBinding.ivAfb3.setOnClickListener { pickImages(3) }
        mBinding.ivAfb4.setOnClickListener { pickImages(4) }
        mBinding.ivAfb5.setOnClickListener { pickImages(5) }

        // 提交按钮
        mBinding.submitButton.setOnClickListener {
            submitFeedback()
        }
    }

    /**
     * 注册返回键回调
     */
    private fun initBackFun() {
        // Enabled from the start, so every back press goes through confirmDiscardIfNeeded; finish
        // runs only after the no-content case or a confirmed delete.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                confirmDiscardIfNeeded { finish() }
            }
        })
    }

    /**
     * 相册选择图片
     */
    private fun pickImages(slot: Int) {
        // Files fill slots 1..size in order, so a slot is filled when size >= slot. With 2
        // uploads, tapping slot 2 offers deletion and slot 3 offers picking.
        if (uploadedFiles.size >= slot) {
            // 已经添加，提示是否删除
            FeedbackDialogs.showDeleteConfirm(this) {
                deleteFileAt(slot)
            }
        } else {
            // The first callback requests video access and the second image access.
            BottomSheetUtils.showVideoOrImageSheet(
                this,
                {
                    // 申请读取视频权限
                    requestMediaPermission(true)
                },
                {
                    requestMediaPermission(false)
                }
            )
        }
    }

    private fun requestMediaPermission(isVideo: Boolean) {
        // The media permission is requested together with CAMERA, so allGranted needs both.
        val permission = if (isVideo) {
            Permission.READ_MEDIA_VIDEO
        } else {
            Permission.READ_MEDIA_IMAGES
        }
        val strId = if (isVideo) {
            R.string.select_video
        } else {
            R.string.select_image
        }
        XXPermissions.with(this)
            .permission(permission, Permission.CAMERA)
            .interceptor(PermissionCallback())
            .request { _: List<String>, allGranted: Boolean ->
                if (allGranted) {
                    // The gallery limit is what remains of maxImageCount, e.g. with 3 files
                    // selected the user may pick at most 2 more.
                    GalleryLauncher.open(
                        this,
                        GalleryConfigFactory.createGalleryConfigs(this, isVideo, maxImageCount - selectedEntities.size),
                        GalleryConfigFactory.createMaterialConfigs(this, strId),
                        MaterialGalleryActivity::class.java,
                        galleryLauncher,
                    )
                } else {
                    // On denial, a toast is shown and the app settings page opens for the same two
                    // permissions.
                    ToastUtils.show(R.string.permission_denied)
                    // 跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(this, permission, Permission.CAMERA)
                }
            }
    }

    /**
     * 批量自动上传逻辑
     */
    private fun uploadSelectedFiles(entities: List<ScanEntity>) {
        // Only progressMessages is reset here; uploadKeys keeps its entries, and their order fixes
        // the numbers in the progress text.
        showDialog()
        progressMessages.clear()
        // One token is fetched per batch and shared by every file in it. An empty token records an
        // event and dismisses the dialog without a toast.
        viewModel.fetchUploadToken(
            "anguo-private",
            { token ->
                if (token.isEmpty()) {
                    ErrorReporter.trackEvent("token 获取失败")
                    dismissLoadingDialog()
                    return@fetchUploadToken
                }

                // 遍历文件上传

                entities.forEachIndexed { index, entity ->
                    uploadEntity(token, entity, index)
                }
            },
            {
                // Failure callback: the dialog is closed and the view model's message is shown.
                dismissLoadingDialog()
                ToastUtils.show(it)
            },
        )
    }

    /**
     * 构建 Key
     */
    private fun buildFileKey(entity: ScanEntity, index: Int): String {
        // If no file resolves, the key is empty. The extension is the text after the path's last
        // dot, e.g. "IMG_1.jpg" gives "jpg".
        val filePath = GalleryConfigFactory.getImageFile(this, entity)?.absolutePath ?: return ""
        val extName = if (filePath.contains(".")) {
            filePath.split(".").last()
        } else {
            "unknow"
        }

        // The key is "feedback/<package with dots as underscores>/<time as
        // yyyy/MM/dd/HH_mm_ss>/<index+1>.<ext>". Files from one batch in the same second differ
        // only by the index suffix.
        val dateStr = DateUtils.formatTime(System.currentTimeMillis(), "yyyy/MM/dd/HH_mm_ss")
        val packageStr = packageName.replace(".", "_")

        val sb = java.lang.StringBuilder()

        sb.append("feedback/")
        sb.append("$packageStr/")
        sb.append("$dateStr/")
        // 加上序列
        sb.append("${index + 1}")
        sb.append(".")
        sb.append(extName)

        return sb.toString()
    }

    /**
     * 上传文件
     */
    private fun uploadEntity(
        token: String,
        entity: ScanEntity,
        index: Int,
    ) {
        // A file that cannot be resolved is skipped entirely: no key is registered and no upload
        // starts.
        val file = GalleryConfigFactory.getImageFile(this, entity) ?: return

        val key = buildFileKey(entity, index)
        // Registered at 0 before the upload starts, so the file has a fixed position in the
        // progress text.
        progressMessages[key] = 0
        uploadKeys.add(key)
        // The lambda's key parameter shadows the outer key and names the object being reported.
        val upProgressHandler = UpProgressHandler { key, percent ->
            // key：     完整的对象名
            // percent： 该对象的当前上传进度，范围为 [0,1]
            progressMessages[key] = (percent * 100).toInt()
            val message = StringBuilder()
            uploadKeys.forEach {
                val currentProgress = progressMessages[it] ?: 0
                if (currentProgress != 0) {
                    message.append(
                        java.lang.String.format(
                            resources.getString(R.string.upload_progress_format),
                            uploadKeys.indexOf(it).plus(1).toString(),
                            "$currentProgress%",
                        ),
                    )
                    message.append("\n")
                }
            }
            DebugLogger.debugTagged(tag, "progressMessages $message")
            showDialogMessage(message.toString())
        }

        // Passes true and the progress handler; the other argument slots stay null.
        val uploadOptions = UploadOptions(
            null,
            null,
            true,
            upProgressHandler,
            null,
        )

        // The completion callback gets the key, the response info and the response JSON; success
        // is judged by info.isOK.
        uploadManager.put(
            file,
            key,
            token,
            { key, info, response ->
                if (info.isOK) {
                    // Loading hides on the first answered file of a batch, here or on a
                    // failure below, not after all of them.
                    dismissLoadingDialog()
                    // Stores the key from the server response, and removeFileAt later removes that
                    // same string from uploadKeys.
                    val resKey = response.getString("key")
                    val isVideo = entity.isVideo
                    uploadedFiles.add(
                        FeedbackFilesType(
                            isVideo,
                            resKey,
                        ),
                    )

                    // Appended right after uploadedFiles, which keeps both lists on the same index
                    // for later shifting and previews.
                    selectedEntities.add(entity)
                    // Rechecked because a first upload can satisfy requireImage.
                    updateSubmitButton(mBinding.contactInput.text.length)
                    // 加载预览
                    showPreviewInSlot(file)
                    // Advanced after the preview so the next success fills the following slot.
                    currentSlot++
                } else {
                    dismissLoadingDialog()
                    ToastUtils.show(R.string.upload_failed)
                }

                DebugLogger.infoTagged(tag, "$key,\r\n $info,\r\n 3res")
            },
            uploadOptions,
        )
    }

    /**
     * 提交意见
     */
    fun submitFeedback() {
        // The trimmed content is checked and sent; contact comes from the second input field.
        val feedbackContent = mBinding.contactInput.text.toString().trim()
        val contact = mBinding.contcontactInput.text.toString().trim()
        // Rejects content over maxContentLength, the same bound updateSubmitButton uses.
        if (feedbackContent.length > maxContentLength) {
            ToastUtils.show(R.string.content_too_long)
            return
        }

        // Whitespace-only text trims to empty and is rejected here, even though updateSubmitButton
        // counted its untrimmed length.
        if (feedbackContent.isEmpty()) {
            ToastUtils.show(getString(R.string.content_empty))
            return
        }

        // Contact is optional, but when given it must pass either the email or the phone check.
        if (contact.isNotEmpty()) {
            if (!Validator.isValidEmail(contact) && !Validator.isValidPhone(contact)) {
                ToastUtils.show(getString(R.string.contact_invalid))
                return
            }
        }

        val appName: String = AppInfo.getAppName(this)
        val model: String = DeviceInfo.getDeviceModel(this)
        val androidVersion: String = DeviceInfo.getSystemVersion()
        // Stays empty if the package lookup throws NameNotFoundException.
        var versionName = ""
        try {
            val packageManager: PackageManager = this.packageManager
            val packageInfo = packageManager.getPackageInfo(this.packageName, 0)
            versionName = packageInfo.versionName.trim()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }


        val userId = AccountUtils.getUserId(this)

        showDialog()

        // uploadedFiles is passed as it is now, in slot order.
        viewModel.submitFeedback(
            packageName,
            feedbackContent,
            contact,
            appName,
            model,
            versionName,
            androidVersion,
            userId,
            category,
            uploadedFiles,
            {
                dismissLoadingDialog()
                // The popup cannot be closed by back or an outside touch.
                val view: ConfirmPopupView = XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        getString(R.string.submit_success_title),
                        getString(R.string.submit_success_content),
                        "",
                        getString(R.string.confirm),
                        { finish() },
                        null,
                        true,
                    )
                // No cancel button: finish runs only through the confirm button.
                view.isHideCancel = true
                view.show()
            },
            {
                dismissLoadingDialog()
                ToastUtils.show(it)
            },
        )
    }


    /**
     * Slot 5 has no spacer view to show, and a currentSlot outside 1..5 shows nothing.
     */
    private fun showPreviewInSlot(file: File) { // 在上传成功回调后，根据 currentSlot 加载预览
        when (currentSlot) {
            1 -> {
                mBinding.ivAfb1.visibility = View.VISIBLE
                mBinding.ivDelete1.visibility = View.VISIBLE
                mBinding.viewSpace1.visibility = View.VISIBLE
                Glide.with(this)
                    .load(file)
                    .into(mBinding.ivAfb1)
            }

            2 -> {
                mBinding.ivAfb2.visibility = View.VISIBLE
                mBinding.ivDelete2.visibility = View.VISIBLE
                mBinding.viewSpace2.visibility = View.VISIBLE
                Glide.with(this).load(file).into(mBinding.ivAfb2)
            }

            3 -> {
                mBinding.ivAfb3.visibility = View.VISIBLE
                mBinding.ivDelete3.visibility = View.VISIBLE
                mBinding.viewSpace3.visibility = View.VISIBLE
                Glide.with(this).load(file).into(mBinding.ivAfb3)
            }

            4 -> {
                mBinding.ivAfb4.visibility = View.VISIBLE
                mBinding.ivDelete4.visibility = View.VISIBLE
                mBinding.viewSpace4.visibility = View.VISIBLE
                Glide.with(this).load(file).into(mBinding.ivAfb4)
            }

            5 -> {
                mBinding.ivAfb5.visibility = View.VISIBLE
                mBinding.ivDelete5.visibility = View.VISIBLE
                Glide.with(this).load(file).into(mBinding.ivAfb5)
            }
        }
    }

    private fun updateSubmitButton(textLength: Int) {
        // For example, with requireImage set, 20 characters and no uploads give a disabled button;
        // 20 characters and one upload enable it.
        val canUpload = if (requireImage) uploadedFiles.size > 0 else true
        // Callers pass the untrimmed field length, so the range check is 1..1000 on raw
        // characters.
        val canSubmit = textLength in 1..maxContentLength && canUpload
        mBinding.submitButton.isEnabled = canSubmit
        if (canSubmit) {
            // The colour goes through the button's delegate, in step with isEnabled.
            mBinding.submitButton.delegate.setBackgroundColor(resources.getColor(R.color.submit_enabled))
        } else {
            mBinding.submitButton.delegate.setBackgroundColor(resources.getColor(R.color.submit_disabled))
        }
    }

    private fun confirmDiscardIfNeeded(action: () -> Unit) {
        val currentText = mBinding.contactInput.text?.trim().toString()
        when {
            // Only when there is no text and no upload does the action run without a dialog.
            currentText.isEmpty() && uploadedFiles.isEmpty() -> {
                action()
            }

            // This is the only branch that passes true as the third dialog argument.
            currentText.isEmpty() && uploadedFiles.isNotEmpty() -> {
                FeedbackDialogs.showLeaveConfirm(
                    this,
                    isDefaultTitle,
                    true,
                ) {
                    // After confirmation, every uploaded file is deleted remotely before the
                    // action runs.
                    deleteUploadsThen(action)
                }
            }

            // Text without uploads still asks for confirmation; deleteUploadsThen then runs the
            // action at once because nothing was uploaded.
            currentText.isNotEmpty() && uploadedFiles.isEmpty() -> {
                FeedbackDialogs.showLeaveConfirm(
                    this,
                    isDefaultTitle,
                    false,
                ) {
                    deleteUploadsThen(action)
                }
            }

            else -> {
                // Text plus uploads uses the same dialog flag as text alone.
                FeedbackDialogs.showLeaveConfirm(
                    this,
                    isDefaultTitle,
                    false,
                ) {
                    deleteUploadsThen(action)
                }
            }
        }
    }

    /**
     * With nothing uploaded, the action runs at once. Otherwise one delete is started per file and
     * the action runs from deleteUploadedFile once selectedEntities is empty.
     */
    fun deleteUploadsThen(action: () -> Unit) {
        // 删除 uploadedFiles数据
        if (uploadedFiles.isEmpty()) {
            action()
            return
        }

        // The deletes are started without waiting for each other, and each sets currentSlot to its
        // index+1 before its request.
        uploadedFiles.forEachIndexed { index, feedbackFilesType ->
            currentSlot = index + 1
            deleteUploadedFile(currentSlot, feedbackFilesType.qiniuKey) {
                action()
            }
        }
    }

    /**
     * On success the slot is cleared and action runs only if no selected entity remains; on
     * failure the file stays and action does not run.
     */
    private fun deleteUploadedFile(slot: Int, qiniuKey: String, action: () -> Unit) {
        // The dialog shows the deleting text while the view-model request runs.
        showDialogRes(R.string.deleting)
        viewModel.deleteFile(
            "anguo-private",
            qiniuKey,
            {
                // Local lists and views are updated only after the remote delete succeeds.
                removeFileAt(slot)
                dismissLoadingDialog()
                // The passed action runs only once the last selected entity is gone, so a caller
                // like deleteUploadsThen leaves or finishes only after every uploaded file has been
                // deleted.
                if (selectedEntities.size == 0) {
                    action.invoke()
                }
            },
            {
                dismissLoadingDialog()
                ToastUtils.show(it)
            },
        )
    }

    /**
     * 删除指定位置已上传的文件
     */
    private fun deleteFileAt(slot: Int) {
        // currentSlot follows the tapped slot; removeFileAt overwrites it after a successful
        // delete.
        currentSlot = slot
        // getOrNull turns a tap on an empty slot into no action.
        val feedbackFilesType = uploadedFiles.getOrNull(slot - 1)
        feedbackFilesType?.let {
            val qiniuKey = feedbackFilesType.qiniuKey
            // A single-file delete needs no follow-up action.
            deleteUploadedFile(slot, qiniuKey) {
            }
        }
    }

    /**
     * 移除文件并更新
     */
    fun removeFileAt(slot: Int) {
        val deleteIndex = slot - 1
        // Every element is non-null, so this equals uploadedFiles.size; the delete lists, the slot
        // reset and the reload all work from it.
        val sizeBeforeDelete = uploadedFiles.filter { it != null }.size
        // The deleted file's key, read before the shift; progress bookkeeping is removed for it.
        val qiniuKey = uploadedFiles.getOrNull(deleteIndex)?.qiniuKey
        // 移除对应的元素并且，后面的元素前移
        for (index in 0 until uploadedFiles.size) {
            // Entries from deleteIndex on take the next entry in both lists, e.g. [A,B,C] with
            // slot 1 becomes [B,C,C].
            if (index >= deleteIndex && index != uploadedFiles.size - 1) {
                uploadedFiles[index] = uploadedFiles[index + 1]
                selectedEntities[index] = selectedEntities[index + 1]
            }
        }
        // The duplicate is now at the last index, so removing it there finishes the shift: [B,C,C]
        // becomes [B,C].
        val realDelete = sizeBeforeDelete - 1

        uploadedFiles.removeAt(realDelete)
        selectedEntities.removeAt(realDelete)
        // Rechecked because removing the last file can disable submission when images are
        // required.
        updateSubmitButton(mBinding.contactInput.text.length)

        // Removes the file's progress bookkeeping, so later progress text only numbers the
        // remaining keys.
        progressMessages.remove(qiniuKey)
        uploadKeys.remove(qiniuKey)

        // The old count picks which slot to reset, because after shifting left the highest filled
        // slot is the one that becomes empty; e.g. with 3 files, slot 3 gets the add-image
        // placeholder and currentSlot returns to 3.
        // 重新布局
        when (sizeBeforeDelete) {
            1 -> {
                Glide.with(this).load(R.mipmap.ic_add_image).into(mBinding.ivAfb1)
                mBinding.ivDelete1.visibility = View.GONE
                mBinding.viewSpace1.visibility = View.INVISIBLE
                currentSlot = 1
            }

            2 -> {
                Glide.with(this).load(R.mipmap.ic_add_image).into(mBinding.ivAfb2)
                mBinding.ivDelete2.visibility = View.GONE
                mBinding.viewSpace2.visibility = View.INVISIBLE
                currentSlot = 2
            }

            3 -> {
                Glide.with(this).load(R.mipmap.ic_add_image).into(mBinding.ivAfb3)
                mBinding.ivDelete3.visibility = View.GONE
                mBinding.viewSpace3.visibility = View.INVISIBLE
                currentSlot = 3
            }

            4 -> {
                Glide.with(this).load(R.mipmap.ic_add_image).into(mBinding.ivAfb4)
                mBinding.ivDelete4.visibility = View.GONE
                mBinding.viewSpace4.visibility = View.INVISIBLE
                currentSlot = 4
            }

            // Slot 5 has no spacer view, so only the image and the delete button are reset.
            5 -> {
                Glide.with(this).load(R.mipmap.ic_add_image).into(mBinding.ivAfb5)
                mBinding.ivDelete5.visibility = View.GONE
                currentSlot = 5
            }
        }

        // 重新加载剩余文件的预览
        for (index in 0 until selectedEntities.size) {
            // After the shift, each remaining entity is drawn again from its uri into slots 1..n,
            // so the previews match the list order.
            val entity = selectedEntities.getOrNull(index) ?: continue
            Glide.with(this).load(entity.uri).into(this.getImageViewAt(index))
        }
    }

    /**
     * Callers pass indices 0 to 4; any other index falls back to the first view.
     */
    private fun getImageViewAt(index: Int): ImageView = when (index) {
        0 -> mBinding.ivAfb1
        1 -> mBinding.ivAfb2
        2 -> mBinding.ivAfb3
        3 -> mBinding.ivAfb4
        4 -> mBinding.ivAfb5
        else -> mBinding.ivAfb1
    }

    /**
     * Returns the live list itself, so changes by a caller affect the shift and preview logic.
     */
    fun getSelectedEntities(): ArrayList<ScanEntity> = selectedEntities

    /**
     * Exposes the same 1000-character bound used by the text watcher and the submit checks.
     */
    fun getMaxContentLength(): Int = maxContentLength


    // 记录每个文件的上传进度
    private val progressMessages = hashMapOf<String, Int>()
    /**
     * Each upload key is appended in start order; position+1 is the number shown in the progress
     * text, and removeFileAt removes an entry here.
     */
    private val uploadKeys = arrayListOf<String>()

}
