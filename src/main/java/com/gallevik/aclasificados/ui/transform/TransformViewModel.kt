/*
 * Keeps a list of ads filtered by an optional category and search text and sorted newest first.
 * The mediator watches the shared repository list and both filter holders, and a change to any of
 * them reruns the same recalculation, so the setters only need to store a new value.
 */
package com.gallevik.aclasificados.ui.transform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gallevik.core.data.AdItem
import com.gallevik.core.data.AdRepository

class TransformViewModel : ViewModel() {

    private val _categoryFilter = MutableLiveData<String?>(null)
    val categoryFilter: LiveData<String?> = _categoryFilter

    private val _searchQuery = MutableLiveData<String?>(null)
    val searchQuery: LiveData<String?> = _searchQuery

    private val _filteredAds = MediatorLiveData<List<AdItem>>()
    val filteredAds: LiveData<List<AdItem>> = _filteredAds

    init {
        // Fuente única de verdad: recalcular cuando cambie ads o el filtro.
        _filteredAds.addSource(AdRepository.ads) { updateFilteredAds() }
        _filteredAds.addSource(_categoryFilter) { updateFilteredAds() }
        _filteredAds.addSource(_searchQuery) { updateFilteredAds() }
    }

    private fun updateFilteredAds() {
        // A null repository list is treated as empty, so the result is an empty list.
        val currentAds = AdRepository.ads.value ?: emptyList()
        val category = _categoryFilter.value
        // Lowercasing and trimming make "  Casa " match "casa" in any of the four fields, while a
        // blank query becomes empty and matches every ad.
        val query = _searchQuery.value?.lowercase()?.trim()

        val filtered = currentAds.filter { ad ->
            val matchCat = category == null || ad.category == category
            val matchSearch = query.isNullOrEmpty() ||
                    ad.description.lowercase().contains(query) ||
                    ad.headerText.lowercase().contains(query) ||
                    ad.subHeader.lowercase().contains(query) ||
                    ad.id.lowercase().contains(query)

            // Only approved, unoccupied ads pass, whatever the filters are.
            return@filter ad.isApproved && !ad.isOccupied && matchCat && matchSearch
        }.sortedByDescending { it.timestamp }
        _filteredAds.value = filtered
    }

    fun setCategoryFilter(category: String?) {
        _categoryFilter.value = category
    }

    fun setSearchQuery(query: String?) {
        _searchQuery.value = query
    }
}
