/*
 * Reads GalleryConfigs and MaterialGalleryConfig from the launching Intent, scans the MediaStore
 * once in onCreate and shows the rows in a RecyclerView grid built in code. entities keeps every
 * scanned row in query order and selected the marked subset; the adapter reads both, and
 * onItemClick changes selected before redrawing that cell and the counter. finishWith puts the
 * list and the radio flag into the result Intent under GalleryLauncher's keys and closes the
 * screen.
 */
package com.norbelia.total.image.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbelia.total.R
import com.norbelia.total.databinding.MaterialGalleryActivityGalleryBinding
import com.norbelia.total.image.compat.widget.GalleryImageView
import com.norbelia.total.image.gallery.args.GalleryConfigs
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.material.args.MaterialGalleryConfig
import com.norbelia.total.image.media.impl.file.FileMediaEntity
import launcher.GalleryLauncher

/**
 * The picker: a grid of the MediaStore's images or videos (GalleryConfigs.type), newest first by
 * GalleryConfigs.sort. A radio pick returns at once; otherwise up to maxCount are marked and
 * "完成" returns them. Back returns nothing.
 */
class MaterialGalleryActivity : AppCompatActivity() {

    lateinit var binding: MaterialGalleryActivityGalleryBinding

    private lateinit var configs: GalleryConfigs

    private val entities = ArrayList<ScanEntity>()

    private val selected = ArrayList<ScanEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MaterialGalleryActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both extras are required; a missing one makes the cast throw. configs must be set before
        // updateCount and scan read it.
        configs = intent.getSerializableExtra(GalleryLauncher.CONFIGS) as GalleryConfigs
        val uiConfig = intent.getSerializableExtra(GalleryLauncher.UI_CONFIG) as MaterialGalleryConfig

        binding.toolbar.setBackgroundColor(uiConfig.colorPrimary)
        binding.titleTextView.text = uiConfig.textConfig.headerTextTitle
        binding.backImageView.text = getString(R.string.gallery_back)
        binding.backImageView.setOnClickListener { finish() }
        // Returns the marked items as they stand, which may be an empty list.
        binding.subTitleTextView.setOnClickListener { finishWith(selected) }
        updateCount()

        scan()
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = GridLayoutManager(this, configs.grid.spanCount)
        recyclerView.adapter = adapter
        binding.contentFrame.addView(recyclerView)
    }

    private fun scan() {
        // One query per listed type, appended in turn, so type [1, 3] puts all images before all
        // videos.
        for (type in configs.type) {
            val uri = if (type == 3) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // A null cursor adds nothing and use closes the cursor; the order clause is column
            // then direction, e.g. sort ("DESC", "date_added") becomes "date_added DESC".
            contentResolver.query(
                uri,
                arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE),
                null, null, "${configs.sort.second} ${configs.sort.first}"
            )?.use {
                while (it.moveToNext()) {
                    // Indexes follow the projection order; a null name or MIME becomes an empty
                    // string.
                    entities.add(ScanEntity(FileMediaEntity(id = it.getLong(0), name = it.getString(1) ?: "", mime = it.getString(2) ?: "", type = type)))
                }
            }
        }
    }

    private fun updateCount() {
        binding.subTitleTextView.text = getString(R.string.gallery_done, selected.size, configs.maxCount)
    }

    private fun finishWith(result: ArrayList<ScanEntity>) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(GalleryLauncher.RESULT, result).putExtra(GalleryLauncher.RADIO, configs.radio)
        )
        finish()
    }

    private fun onItemClick(entity: ScanEntity, position: Int) {
        // A radio pick returns a one-item list at once and never touches selected.
        if (configs.radio) {
            finishWith(arrayListOf(entity))
            return
        }
        // contains compares references, since ScanEntity defines no equals; cells pass the same
        // instances that entities holds.
        if (selected.contains(entity)) {
            selected.remove(entity)
        } else if (selected.size < configs.maxCount) {
            selected.add(entity)
        }
        adapter.notifyItemChanged(position)
        updateCount()
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = GalleryImageView(parent.context)
            // The cell fills its column's width; GalleryImageView then sets its height equal to
            // it.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // itemSpace pads all four sides, so neighbouring images sit twice that apart.
            view.setPadding(configs.grid.itemSpace, configs.grid.itemSpace, configs.grid.itemSpace, configs.grid.itemSpace)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount(): Int = entities.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entity = entities[position]
            val view = holder.itemView as GalleryImageView
            Glide.with(view).load(entity.uri).into(view)
            view.contentDescription = entity.delegate.name
            // A marked cell is dimmed.
            view.alpha = if (selected.contains(entity)) 0.5f else 1f
            // The position is read when clicked, not captured at bind time.
            view.setOnClickListener { onItemClick(entity, holder.bindingAdapterPosition) }
        }
    }
}
