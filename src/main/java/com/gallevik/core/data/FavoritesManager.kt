package com.gallevik.core.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Gestor simple de favoritos para la sesión actual.
 */
object FavoritesManager {
    // Lista de IDs de anuncios marcados como favoritos
    private val _favoriteIds = MutableLiveData<Set<String>>(emptySet())
    /**
     * Favorites live only in memory and are lost when the process ends.
     */
    val favoriteIds: LiveData<Set<String>> = _favoriteIds

    /**
     * Alterna el estado de favorito de un anuncio.
     * Si ya está, lo quita. Si no está, lo añade.
     */
    fun toggleFavorite(adId: String) {
        // A new set is published instead of changing the old one, so observers receive a new
        // value.
        val current = _favoriteIds.value.orEmpty().toMutableSet()
        if (current.contains(adId)) {
            current.remove(adId)
        } else {
            current.add(adId)
        }
        _favoriteIds.value = current
    }

    /** Verifica si un anuncio concreto está en favoritos */
    fun isFavorite(adId: String): Boolean = _favoriteIds.value?.contains(adId) == true
}
