/*
 * Keeps a live, locally cached list of ads from the Firestore "ads" collection and offers the
 * writes that create, approve, occupy and remove them. The singleton's init block registers one
 * snapshot listener that maps each document into an AdItem, deletes any ad older than the expiry
 * window and publishes the rest through the ads LiveData. addAd uploads any local image and video
 * to Storage first, then writes the document with their download URLs. The pending and approved
 * getters filter that same cached list, so they stay empty until the first snapshot arrives.
 */
package com.gallevik.core.data

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage

object AdRepository {
    private val db = FirebaseFirestore.getInstance()
    private val adsCollection = db.collection("ads")
    private val storage = FirebaseStorage.getInstance().getReference("ad_media")
    
    private val _ads = MutableLiveData<List<AdItem>>(emptyList())
    val ads: LiveData<List<AdItem>> = _ads

    /**
     * That is 864,000,000 ms, measured from each ad's stored timestamp.
     */
    private const val AD_EXPIRATION_MS = 240L * 60L * 60L * 1000L // 240 horas (10 días)

    /**
     * Runs on first access to the object, so the listener lives as long as the process.
     */
    init {
        // Listen to real-time updates
        adsCollection.addSnapshotListener { snapshot, error ->
            if (error != null) {
                // On a listener error the previous list is kept as published.
                return@addSnapshotListener
            }
            
            val currentTime = System.currentTimeMillis()
            val adList = snapshot?.documents?.mapNotNull { doc ->
                val item = doc.toObject(AdItem::class.java)
                // The document id overrides whatever id the stored fields held, so later updates
                // and deletes target the right document.
                val mappedItem = item?.copy(id = doc.id)
                
                if (mappedItem != null) {
                    // Check expiration manually
                    if (currentTime - mappedItem.timestamp < AD_EXPIRATION_MS) {
                        mappedItem
                    } else {
                        // Delete expired ad automatically
                        deleteAd(mappedItem.id)
                        null
                    }
                } else {
                    null
                }
            } ?: emptyList()
            
            // LiveData.setValue needs the main thread, where Firestore delivers listener callbacks
            // by default.
            _ads.value = adList
        }
    }

    /**
     * onComplete is called once: false if any upload or URL fetch fails, otherwise the result of
     * the final document write.
     */
    fun addAd(ad: AdItem, localMediaUri: Uri?, localVideoUri: Uri? = null, onComplete: (Boolean) -> Unit) {
        val docRef = adsCollection.document()
        // Verificamos si la configuración exige aprobación
        // Before the config has arrived, the ad waits for review rather than skip it.
        val isReviewing = AdminConfigRepository.getCurrentConfig()?.isApprovalRequired ?: true
        var newAd = ad.copy(id = docRef.id, isApproved = !isReviewing) // Si la moderación está encendida, arranca como false (Pendiente), sino es true (Auto-aprobado)

        // With both files, the image is uploaded before the video, and the document is saved only
        // after both URLs are known.
        if (localMediaUri != null && localVideoUri != null) {
            // The current time in the name gives each upload its own Storage path.
            val imgRef = storage.child("${newAd.id}_img_${System.currentTimeMillis()}")
            imgRef.putFile(localMediaUri).addOnSuccessListener {
                imgRef.downloadUrl.addOnSuccessListener { imgUri ->
                    newAd = newAd.copy(mediaUri = imgUri.toString())
                    val vidRef = storage.child("${newAd.id}_vid_${System.currentTimeMillis()}")
                    vidRef.putFile(localVideoUri).addOnSuccessListener {
                        vidRef.downloadUrl.addOnSuccessListener { vidUri ->
                            newAd = newAd.copy(videoUri = vidUri.toString())
                            saveAd(docRef, newAd, onComplete)
                        }.addOnFailureListener { onComplete(false) }
                    }.addOnFailureListener { onComplete(false) }
                }.addOnFailureListener { onComplete(false) }
            }.addOnFailureListener { onComplete(false) }
            
        } else if (localMediaUri != null) {
            val fileRef = storage.child("${newAd.id}_${System.currentTimeMillis()}")
            fileRef.putFile(localMediaUri).addOnSuccessListener {
                fileRef.downloadUrl.addOnSuccessListener { uri ->
                    newAd = newAd.copy(mediaUri = uri.toString())
                    saveAd(docRef, newAd, onComplete)
                }.addOnFailureListener { onComplete(false) }
            }.addOnFailureListener { onComplete(false) }
        } else if (localVideoUri != null) {
            val fileRef = storage.child("${newAd.id}_vid_${System.currentTimeMillis()}")
            fileRef.putFile(localVideoUri).addOnSuccessListener {
                fileRef.downloadUrl.addOnSuccessListener { uri ->
                    newAd = newAd.copy(videoUri = uri.toString())
                    saveAd(docRef, newAd, onComplete)
                }.addOnFailureListener { onComplete(false) }
            }.addOnFailureListener { onComplete(false) }
        } else {
            saveAd(docRef, newAd, onComplete)
        }
    }

    private fun saveAd(docRef: DocumentReference, newAd: AdItem, onComplete: (Boolean) -> Unit) {
        // set replaces the whole document at the id that was reserved before the uploads.
        docRef.set(newAd).addOnCompleteListener { onComplete(it.isSuccessful) }
    }

    fun approveAd(adId: String) {
        // Marca el anuncio como aprobado en ambos campos
        val updates = mapOf("isApproved" to true, "approved" to true)
        adsCollection.document(adId).update(updates)
    }

    fun setOccupied(adId: String, occupied: Boolean) {
        // Both field names, as approveAd does: Firestore names the property "occupied".
        adsCollection.document(adId).update(mapOf("isOccupied" to occupied, "occupied" to occupied))
    }

    fun deleteAd(adId: String) {
        adsCollection.document(adId).delete()
    }

    /**
     * Has the same effect as deleteAd; uploaded media in Storage are left in place.
     */
    fun rejectAd(adId: String) {
        // Rechazar elimina el documento del anuncio
        adsCollection.document(adId).delete()
    }

    fun getPendingAds(): List<AdItem> {
        // Newest first, by timestamp.
        return (_ads.value ?: emptyList()).filter { !it.isApproved }.sortedByDescending { it.timestamp }
    }

    fun getApprovedAds(): List<AdItem> {
        return (_ads.value ?: emptyList()).filter { it.isApproved }.sortedByDescending { it.timestamp }
    }
}
