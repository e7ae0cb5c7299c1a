/*
 * Keeps the fixed list of categories and shows it as a tappable bottom sheet. categories resolves
 * each string resource in the current language and pairs the name with an icon URL from
 * getIconUrl. The same list feeds the header chips of the main screen. A tap in the sheet passes
 * the chosen category to the callback given at construction, then closes the sheet.
 */
package com.gallevik.aclasificados.ui.reflow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gallevik.aclasificados.R
import com.gallevik.aclasificados.databinding.DialogCategoryPickerBinding
import com.gallevik.aclasificados.databinding.ItemCategoryPickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.Normalizer

/**
 * Hoja inferior con las categorías; al tocar una se entrega al llamador y se cierra.
 */
class CategoryPickerBottomSheet(private val onCategorySelected: (Category) -> Unit) : BottomSheetDialogFragment() {

    data class Category(val name: String, val iconUrl: String?)

    class CategoryViewHolder(val binding: ItemCategoryPickerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCategoryPickerBinding.inflate(inflater, container, false)
        /**
         * Built once per view; the adapter reads this list by position and never changes it.
         */
        val categories = categories(requireContext())
        binding.rvCategories.adapter = object : RecyclerView.Adapter<CategoryViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                CategoryViewHolder(ItemCategoryPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
                val category = categories[position]
                val item = holder.binding
                item.tvCategoryName.text = category.name
                Glide.with(item.ivCategoryIcon).load(category.iconUrl).into(item.ivCategoryIcon)
                holder.itemView.setOnClickListener {
                    // The callback runs before dismiss, while the sheet is still attached.
                    onCategorySelected(category)
                    dismiss()
                }
            }

            override fun getItemCount() = categories.size
        }
        return binding.root
    }

    companion object {
        /**
         * The order here is the order of the rows in the sheet and of the header chips.
         */
        private val CATEGORY_NAMES = listOf(
            R.string.category_chambas, R.string.category_trabajo_serio, R.string.category_trades,
            R.string.category_flash_ops, R.string.category_tech, R.string.category_educacion,
            R.string.category_wellness, R.string.category_wellness_health, R.string.category_housing,
            R.string.category_inmuebles, R.string.category_muebles
        )

        // Same storage URL form as the template examples: %2F is the encoded "/" of the object
        // path and alt=media asks for the file itself.
        private const val ICON_BASE_URL = "https://firebasestorage.googleapis.com/v0/b/your-project-id.firebasestorage.app/o/categorias%2F"

        /**
         * Names come from resources, so another language gives translated names and, through
         * getIconUrl, different icon keys.
         */
        fun categories(context: Context): List<Category> =
            CATEGORY_NAMES.map { context.getString(it) }.map { Category(it, getIconUrl(it)) }

        /** The icon of a category is stored under its name without accents, in lower case. */
        fun getIconUrl(category: String?): String? {
            // Null or blank names get no URL at all.
            if (category.isNullOrBlank()) return null
            // For example, "Educación Física" loses its accents once NFD splits them off, giving
            // "Educacion Fisica", then "educacion fisica", then "educacion_fisica", so the URL
            // ends in categorias%2Feducacion_fisica.png?alt=media; each run of other characters
            // becomes one underscore, and underscores at the ends are trimmed.
            val key = Normalizer.normalize(category, Normalizer.Form.NFD)
                .replace(Regex("\\p{M}"), "")
                .lowercase()
                .replace(Regex("[^a-z0-9]+"), "_")
                .trim('_')
            return "$ICON_BASE_URL$key.png?alt=media"
        }
    }
}
