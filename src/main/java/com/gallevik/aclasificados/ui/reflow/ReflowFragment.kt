/*
 * Lets a signed-in user compose and submit a classified ad. Picking a pricing template flips the
 * screen to an editor where the user sets location, category, colors, header, subheader, a
 * rich-text comment and an optional image or video; location comes from three cascading dropdowns
 * fed by the nested region, province and district map. On submit the form is validated, and if the
 * admin config has charging on, the wallet balance is checked and the template price deducted
 * before publishAd builds an AdItem and hands it, with any media, to AdRepository. The comment,
 * location, address and category are kept as a draft in the activity's preferences on pause and
 * after each rich-text edit, restored when the view is created, and cleared after a successful
 * publish.
 */
package com.gallevik.aclasificados.ui.reflow

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gallevik.aclasificados.R
import com.gallevik.aclasificados.databinding.FragmentReflowBinding
import com.gallevik.core.data.AdItem
import com.gallevik.core.data.AdRepository
import com.gallevik.core.data.AdminConfigRepository
import com.gallevik.core.data.AuthManager
import com.gallevik.core.data.WalletRepository
import com.google.android.material.card.MaterialCardView

class ReflowFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; asynchronous callbacks
     * read this nullable field instead of binding so they can stop quietly once the view is gone.
     */
    private var _binding: FragmentReflowBinding? = null
    /**
     * Throws while _binding is null, so only code that runs while the view exists should go
     * through this getter.
     */
    private val binding get() = _binding!!
    /**
     * Set by the image picker and passed to AdRepository.addAd on publish; null means no image,
     * and resetForm sets it back to null.
     */
    private var selectedMediaUri: Uri? = null
    /**
     * Set by the video picker and passed to AdRepository.addAd alongside the image uri; resetForm
     * sets it back to null.
     */
    private var selectedVideoUri: Uri? = null
    /**
     * Set by the category picker or restored from the draft; submission is refused while this is
     * null.
     */
    private var selectedCategoryName: String? = null
    /**
     * Index into templates of the card last tapped, written by the template list callback; -1
     * until a template is picked.
     */
    private var selectedTemplatePosition = -1
    /**
     * Colors are kept as ARGB ints and only the RGB part is sent with the ad; resetForm puts back
     * these same starting values.
     */
    private var selectedBgColor = 0xFFFF8C00.toInt()
    private var selectedTextColor = Color.BLACK
    /**
     * Price of the selected template, used for the total cost label when charging is on.
     */
    private var basePrice: Double = 0.0

    // Region -> province -> districts
    private val peruvianData = mapOf(
        "Amazonas" to mapOf(
            "Chachapoyas" to listOf("Chachapoyas"),
            "Bagua" to listOf("Bagua"),
            "Bongará" to listOf("Jumbilla"),
            "Condorcanqui" to listOf("Santa María de Nieva"),
            "Luya" to listOf("Lámud"),
            "Rodríguez de Mendoza" to listOf("Mendoza"),
            "Utcubamba" to listOf("Bagua Grande")
        ),
        "Áncash" to mapOf(
            "Huaraz" to listOf("Huaraz"),
            "Aija" to listOf("Aija"),
            "Antonio Raimondi" to listOf("Llamellín"),
            "Asunción" to listOf("Chacas"),
            "Bolognesi" to listOf("Chiquián"),
            "Carhuaz" to listOf("Carhuaz"),
            "Carlos Fermín Fitzcarrald" to listOf("San Luis"),
            "Casma" to listOf("Casma"),
            "Corongo" to listOf("Corongo"),
            "Huari" to listOf("Huari"),
            "Huarmey" to listOf("Huarmey"),
            "Huaylas" to listOf("Caraz"),
            "Mariscal Luzuriaga" to listOf("Piscobamba"),
            "Ocros" to listOf("Ocros"),
            "Pallasca" to listOf("Cabana"),
            "Pomabamba" to listOf("Pomabamba"),
            "Recuay" to listOf("Recuay"),
            "Santa" to listOf("Chimbote"),
            "Sihuas" to listOf("Sihuas"),
            "Yungay" to listOf("Yungay")
        ),
        "Apurímac" to mapOf(
            "Abancay" to listOf("Abancay"),
            "Andahuaylas" to listOf("Andahuaylas"),
            "Antabamba" to listOf("Antabamba"),
            "Aymaraes" to listOf("Chalhuanca"),
            "Cotabambas" to listOf("Tambobamba"),
            "Chincheros" to listOf("Chincheros"),
            "Grau" to listOf("Chuquibambilla")
        ),
        "Arequipa" to mapOf(
            "Arequipa" to listOf("Arequipa", "Alto Selva Alegre", "Cayma", "Cerro Colorado", "Jacobo Hunter", "Mariano Melgar"),
            "Camaná" to listOf("Camaná"),
            "Caravelí" to listOf("Caravelí"),
            "Castilla" to listOf("Aplao"),
            "Caylloma" to listOf("Chivay", "Majes"),
            "Condesuyos" to listOf("Chuquibamba"),
            "Islay" to listOf("Mollendo"),
            "La Unión" to listOf("Cotahuasi")
        ),
        "Ayacucho" to mapOf(
            "Huamanga" to listOf("Ayacucho"),
            "Cangallo" to listOf("Cangallo"),
            "Huanca Sancos" to listOf("Huanca Sancos"),
            "Huanta" to listOf("Huanta"),
            "La Mar" to listOf("San Miguel"),
            "Lucanas" to listOf("Puquio"),
            "Parinacochas" to listOf("Coracora"),
            "Páucar del Sara Sara" to listOf("Pausa"),
            "Sucre" to listOf("Querobamba"),
            "Víctor Fajardo" to listOf("Huancapi"),
            "Vilcas Huamán" to listOf("Vilcas Huamán")
        ),
        "Cajamarca" to mapOf(
            "Cajamarca" to listOf("Cajamarca"),
            "Cajabamba" to listOf("Cajabamba"),
            "Celendín" to listOf("Celendín"),
            "Chota" to listOf("Chota"),
            "Contumazá" to listOf("Contumazá"),
            "Cutervo" to listOf("Cutervo"),
            "Hualgayoc" to listOf("Bambamarca"),
            "Jaén" to listOf("Jaén"),
            "San Ignacio" to listOf("San Ignacio"),
            "San Marcos" to listOf("San Marcos"),
            "San Miguel" to listOf("San Miguel de Pallaques"),
            "San Pablo" to listOf("San Pablo"),
            "Santa Cruz" to listOf("Santa Cruz de Succhabamba")
        ),
        "Callao" to mapOf(
            "Callao" to listOf("Callao", "Bellavista", "Carmen de la Legua", "La Perla", "La Punta", "Ventanilla", "Mi Perú")
        ),
        "Cusco" to mapOf(
            "Cusco" to listOf("Cusco", "San Jerónimo", "San Sebastián", "Wanchaq"),
            "Acomayo" to listOf("Acomayo"),
            "Anta" to listOf("Anta"),
            "Calca" to listOf("Calca"),
            "Canas" to listOf("Yanaoca"),
            "Canchis" to listOf("Sicuani"),
            "Chumbivilcas" to listOf("Santo Tomás"),
            "Espinar" to listOf("Yauri"),
            "La Convención" to listOf("Quillabamba"),
            "Paruro" to listOf("Paruro"),
            "Paucartambo" to listOf("Paucartambo"),
            "Quispicanchi" to listOf("Urcos"),
            "Urubamba" to listOf("Urubamba", "Machupicchu", "Ollantaytambo")
        ),
        "Huancavelica" to mapOf(
            "Huancavelica" to listOf("Huancavelica"),
            "Acobamba" to listOf("Acobamba"),
            "Angaraes" to listOf("Lircay"),
            "Castrovirreyna" to listOf("Castrovirreyna"),
            "Churcampa" to listOf("Churcampa"),
            "Huaytará" to listOf("Huaytará"),
            "Tayacaja" to listOf("Pampas")
        ),
        "Huánuco" to mapOf(
            "Huánuco" to listOf("Huánuco"),
            "Ambo" to listOf("Ambo"),
            "Dos de Mayo" to listOf("La Unión"),
            "Huacaybamba" to listOf("Huacaybamba"),
            "Huamalíes" to listOf("Llata"),
            "Leoncio Prado" to listOf("Tingo María"),
            "Marañón" to listOf("Huacrachuco"),
            "Pachitea" to listOf("Panao"),
            "Puerto Inca" to listOf("Puerto Inca"),
            "Lauricocha" to listOf("Jesús"),
            "Yarowilca" to listOf("Chavinillo")
        ),
        "Ica" to mapOf(
            "Ica" to listOf("Ica", "Parcona", "La Tinguiña"),
            "Chincha" to listOf("Chincha Alta", "Grocio Prado"),
            "Nazca" to listOf("Nazca"),
            "Palpa" to listOf("Palpa"),
            "Pisco" to listOf("Pisco", "Paracas")
        ),
        "Junín" to mapOf(
            "Huancayo" to listOf("Huancayo", "El Tambo", "Chilca"),
            "Chanchamayo" to listOf("Chanchamayo", "San Ramón", "Pichanaqui"),
            "Chupaca" to listOf("Chupaca"),
            "Concepción" to listOf("Concepción"),
            "Jauja" to listOf("Jauja"),
            "Junín" to listOf("Junín"),
            "Satipo" to listOf("Satipo"),
            "Tarma" to listOf("Tarma"),
            "Yauli" to listOf("La Oroya")
        ),
        "La Libertad" to mapOf(
            "Trujillo" to listOf("Trujillo", "Víctor Larco Herrera", "El Porvenir", "La Esperanza", "Laredo", "Huanchaco", "Moche", "Salaverry"),
            "Ascope" to listOf("Ascope", "Chicama", "Chocope", "Santiago de Cao"),
            "Bolívar" to listOf("Bolívar"),
            "Chepén" to listOf("Chepén", "Pacanga", "Pueblo Nuevo"),
            "Gran Chimú" to listOf("Cascas"),
            "Julcán" to listOf("Julcán"),
            "Otuzco" to listOf("Otuzco"),
            "Pacasmayo" to listOf("San Pedro de Lloc", "Pacasmayo", "San José", "Jequetepeque", "Guadalupe"),
            "Pataz" to listOf("Tayabamba"),
            "Sánchez Carrión" to listOf("Huamachuco"),
            "Santiago de Chuco" to listOf("Santiago de Chuco"),
            "Virú" to listOf("Virú")
        ),
        "Lambayeque" to mapOf(
            "Chiclayo" to listOf("Chiclayo", "José Leonardo Ortiz", "La Victoria", "Pimentel"),
            "Ferreñafe" to listOf("Ferreñafe"),
            "Lambayeque" to listOf("Lambayeque", "Olmos", "Mórrope")
        ),
        "Lima" to mapOf(
            "Lima" to listOf("Cercado de Lima", "Miraflores", "San Isidro", "Barranco", "Santiago de Surco", "La Molina", "San Borja"),
            "Barranca" to listOf("Barranca"),
            "Cajatambo" to listOf("Cajatambo"),
            "Canta" to listOf("Canta"),
            "Cañete" to listOf("San Vicente de Cañete", "Asia", "Mala", "Lunahuaná"),
            "Huaral" to listOf("Huaral", "Chancay"),
            "Huarochirí" to listOf("Matucana"),
            "Huaura" to listOf("Huacho", "Hualmay", "Huaura", "Santa María"),
            "Oyón" to listOf("Oyón"),
            "Yauyos" to listOf("Yauyos")
        ),
        "Loreto" to mapOf(
            "Maynas" to listOf("Iquitos", "Punchana", "San Juan Bautista"),
            "Alto Amazonas" to listOf("Yurimaguas"),
            "Loreto" to listOf("Nauta"),
            "Mariscal Ramón Castilla" to listOf("Caballococha"),
            "Requena" to listOf("Requena"),
            "Ucayali" to listOf("Contamana"),
            "Datem del Marañón" to listOf("San Lorenzo"),
            "Putumayo" to listOf("San Antonio del Estrecho")
        ),
        "Madre de Dios" to mapOf(
            "Tambopata" to listOf("Puerto Maldonado"),
            "Manu" to listOf("Salvación"),
            "Tahuamanu" to listOf("Iñapari")
        ),
        "Moquegua" to mapOf(
            "Mariscal Nieto" to listOf("Moquegua"),
            "General Sánchez Cerro" to listOf("Omate"),
            "Ilo" to listOf("Ilo")
        ),
        "Pasco" to mapOf(
            "Pasco" to listOf("Chaupimarca"),
            "Daniel Alcides Carrión" to listOf("Yanahuanca"),
            "Oxapampa" to listOf("Oxapampa")
        ),
        "Piura" to mapOf(
            "Piura" to listOf("Piura", "Castilla", "Catacaos", "Tambo Grande"),
            "Ayabaca" to listOf("Ayabaca"),
            "Huancabamba" to listOf("Huancabamba"),
            "Morropón" to listOf("Chulucanas"),
            "Paita" to listOf("Paita"),
            "Sullana" to listOf("Sullana", "Bellavista"),
            "Talara" to listOf("Pariñas", "Máncora", "Los Órganos"),
            "Sechura" to listOf("Sechura")
        ),
        "Puno" to mapOf(
            "Puno" to listOf("Puno"),
            "Azángaro" to listOf("Azángaro"),
            "Carabaya" to listOf("Macusani"),
            "Chucuito" to listOf("Juli"),
            "El Collao" to listOf("Ilave"),
            "Huancané" to listOf("Huancané"),
            "Lampa" to listOf("Lampa"),
            "Melgar" to listOf("Ayaviri"),
            "Moho" to listOf("Moho"),
            "San Antonio de Putina" to listOf("Putina"),
            "San Román" to listOf("Juliaca"),
            "Sandia" to listOf("Sandia"),
            "Yunguyo" to listOf("Yunguyo")
        ),
        "San Martín" to mapOf(
            "Moyobamba" to listOf("Moyobamba"),
            "Bellavista" to listOf("Bellavista"),
            "El Dorado" to listOf("San José de Sisa"),
            "Huallaga" to listOf("Saposoa"),
            "Lamas" to listOf("Lamas"),
            "Mariscal Cáceres" to listOf("Juanjuí"),
            "Picota" to listOf("Picota"),
            "Rioja" to listOf("Rioja"),
            "San Martín" to listOf("Tarapoto", "Morales", "La Banda de Shilcayo"),
            "Tocache" to listOf("Tocache")
        ),
        "Tacna" to mapOf(
            "Tacna" to listOf("Tacna", "Alto de la Alianza", "Ciudad Nueva", "Pocollay", "Gregorio Albarracín"),
            "Candarave" to listOf("Candarave"),
            "Jorge Basadre" to listOf("Locumba", "Ite", "Ilabaya"),
            "Tarata" to listOf("Tarata")
        ),
        "Tumbes" to mapOf(
            "Tumbes" to listOf("Tumbes"),
            "Contralmirante Villar" to listOf("Zorritos"),
            "Zarumilla" to listOf("Zarumilla")
        ),
        "Ucayali" to mapOf(
            "Coronel Portillo" to listOf("Pucallpa"),
            "Atalaya" to listOf("Atalaya"),
            "Padre Abad" to listOf("Aguaytía"),
            "Purús" to listOf("Esperanza")
        )
    )

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; a null uri from a cancelled picker leaves the previous
     * choice untouched.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            selectedMediaUri = it
            // The preview becomes visible only once an image is chosen, and resetForm hides it
            // again.
            binding.ivAdPreview.visibility = View.VISIBLE
            binding.ivAdPreview.setImageURI(it)
        }
    }

    /**
     * Records only the video uri and confirms with a toast; no preview is shown for video.
     */
    private val pickVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            selectedVideoUri = it
            Toast.makeText(context, "Video seleccionado", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The template names are compared as strings elsewhere to decide which upload options and
     * fields appear, so renaming one changes the editor's behavior.
     */
    private val templates = listOf(
        TemplateItem("Básico", "S/ 0.50", 0.50, android.R.drawable.ic_menu_agenda, false, false),
        TemplateItem("Destacado", "S/ 1.00", 1.00, android.R.drawable.ic_menu_day, true, false),
        TemplateItem("Premium", "S/ 2.00", 2.00, android.R.drawable.ic_menu_view, true, true)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReflowBinding.inflate(inflater, container, false)

        // Observed with the view lifecycle owner, so the observer goes away with the view; each
        // time the value is false the user is sent to the settings destination.
        AuthManager.isLoggedIn().observe(viewLifecycleOwner) { isLoggedIn ->
            if (!isLoggedIn) {
                Toast.makeText(context, "Debes iniciar sesión para publicar un anuncio.", Toast.LENGTH_LONG).show()
                findNavController().navigate(R.id.nav_settings)
            }
        }

        // All setup runs before restoreDraft so the dropdown adapters already exist when the saved
        // location text is put back.
        setupTemplates()
        setupHeaderTextSpinner()
        setupLocationCascading()
        setupColorPickers()
        setupCategoryPicker()
        setupRichTextEditor()
        loadTemplateExamples()
        restoreDraft()

        // Child 0 of the flipper is the template list and child 1 the editor that setupTemplates
        // switches to.
        binding.btnBackToSelection.setOnClickListener {
            binding.viewFlipperPublish.displayedChild = 0
        }

        binding.btnUploadDesignLarge.setOnClickListener {
            // Premium is checked by name first and offers a choice; for the current list,
            // Destacado falls to the image branch, and Básico never gets here because
            // setupTemplates disables the button for it.
            val template = templates[selectedTemplatePosition]
            if (template.name == "Premium") {
                val options = arrayOf("Cargar Imagen/Logo", "Cargar Video")
                // Item 0 launches the image picker and any other item the video picker.
                AlertDialog.Builder(requireContext())
                    .setTitle("Seleccionar Media")
                    .setItems(options) { _, which ->
                        if (which == 0) pickImage.launch("image/*") else pickVideo.launch("video/*")
                    }
                    .show()
            } else if (template.canUploadVideo) {
                pickVideo.launch("video/*")
            } else if (template.canUploadImage) {
                pickImage.launch("image/*")
            }
        }

        binding.btnSubmitAd.setOnClickListener {
            // The comment is sent as HTML so formatting applied in the rich-text editor is kept.
            val commentHtml = if (binding.etAdComment.text != null) {
                HtmlCompat.toHtml(binding.etAdComment.text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else ""

            val region = binding.comboPublishRegion.text.toString()
            val province = binding.comboPublishProvincia.text.toString()
            val district = binding.comboPublishDistrito.text.toString()
            val address = binding.etPublishAddress.text.toString()

            // Validation stops at the first failing check and leaves the button enabled, so the
            // user can correct the form and tap again.
            if (region.isEmpty() || province.isEmpty() || district.isEmpty()) {
                Toast.makeText(context, "Por favor, completa los campos de ubicación.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val category = selectedCategoryName
            if (category == null) {
                Toast.makeText(context, "Por favor, seleccione una categoría antes de continuar.", Toast.LENGTH_LONG).show()
                binding.btnSubmitAd.isEnabled = true
                return@setOnClickListener
            }

            if (commentHtml.isEmpty()) {
                Toast.makeText(context, "Por favor, escribe un comentario.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Stays disabled until a failure path or resetForm turns it back on, so one tap cannot
            // start a second charge or upload while the first is pending.
            binding.btnSubmitAd.isEnabled = false
            Toast.makeText(context, "Subiendo anuncio...", Toast.LENGTH_SHORT).show()

            val template = templates[selectedTemplatePosition]
            // An empty string stands for an unknown email; it is passed to the wallet calls and
            // stored as the ad's creator.
            val userEmail = AuthManager.getUserEmail() ?: ""

            // When no admin config has been loaded, charging counts as off and the ad is published
            // without touching the wallet.
            val isChargingEnabled = AdminConfigRepository.getCurrentConfig()?.isChargingEnabled ?: false

            if (isChargingEnabled) {
                // Check the wallet balance and charge the template price before publishing
                WalletRepository.getBalanceOnce(userEmail) { currentBalance ->
                    if (currentBalance < template.priceValue) {
                        // Worked case: a balance of 0.75 is below Destacado's 1.00, so this branch
                        // refuses, while the same balance covers Básico's 0.50 and goes on to the
                        // deduction. The local binding shadows the throwing getter and returns
                        // early if the view is already gone.
                        val binding = _binding ?: return@getBalanceOnce
                        Toast.makeText(context, String.format("Saldo insuficiente (S/ %.2f). Por favor, recargue su billetera.", currentBalance), Toast.LENGTH_LONG).show()
                        binding.btnSubmitAd.isEnabled = true
                    } else {
                        // publishAd runs only after the deduction reports success, so the charge
                        // always comes before the ad is created.
                        WalletRepository.deductBalance(userEmail, template.priceValue, "Publicación de Anuncio ${template.name}") { success ->
                            if (success) {
                                publishAd(commentHtml, template, userEmail, region, province, district, address, category)
                            } else {
                                val binding = _binding ?: return@deductBalance
                                Toast.makeText(context, "Error al procesar el pago.", Toast.LENGTH_SHORT).show()
                                binding.btnSubmitAd.isEnabled = true
                            }
                        }
                    }
                }
            } else {
                // With charging off, the ad is published directly with the same arguments the
                // charged path uses.
                publishAd(commentHtml, template, userEmail, region, province, district, address, category)
            }
        }

        return binding.root
    }

    /**
     * Builds the AdItem from the values captured at submit time plus the current color, header and
     * subheader state, then uploads it with any chosen media; UI updates in the callback happen
     * only while the view still exists.
     */
    private fun publishAd(
        commentHtml: String,
        template: TemplateItem,
        userEmail: String,
        region: String,
        province: String,
        district: String,
        address: String,
        mainCategory: String
    ) {
        // An 8-character code of uppercase letters and digits becomes the ad id.
        val adCode = generateRandomCode()
        // Falls back to "ANUNCIO" when no header option was chosen or typed, or when a paid ad
        // gets here after the user has left this screen.
        val headerText = (_binding?.spinnerHeaderText?.text ?: "").toString().ifEmpty { "ANUNCIO" }

        // Colors are masked to their low 24 bits and printed as six hex digits, dropping alpha:
        // 0xFFFF8C00 becomes "#FF8C00" and Color.BLACK (0xFF000000) becomes "#000000". The
        // subheader is sent only for Destacado and Premium, the same templates whose subheader
        // field setupTemplates shows.
        val newAd = AdItem(
            id = adCode,
            description = commentHtml,
            templateName = template.name,
            category = mainCategory,
            headerText = headerText,
            backgroundColor = String.format("#%06X", 0xFFFFFF and selectedBgColor),
            textColor = String.format("#%06X", 0xFFFFFF and selectedTextColor),
            subHeader = if (template.name == "Destacado" || template.name == "Premium") (_binding?.etSubheader?.text ?: "").toString() else "",
            creatorEmail = userEmail,
            region = region,
            province = province,
            district = district,
            address = address
        )

        // Read again here only to word the success message; whether to charge was already decided
        // in the submit handler.
        val isChargingEnabled = AdminConfigRepository.getCurrentConfig()?.isChargingEnabled ?: false

        // Either media uri may be null; whatever is set at this moment is what gets uploaded.
        AdRepository.addAd(newAd, selectedMediaUri, selectedVideoUri) { success ->
            // The upload goes on after the user leaves this screen; its view is then gone.
            val binding = _binding ?: return@addAd
            if (success) {
                val message = if (isChargingEnabled) {
                    String.format("Anuncio enviado. S/ %.2f descontados de su billetera.", template.priceValue)
                } else {
                    "Anuncio publicado con éxito."
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                // On success the screen returns to the template list, the saved draft is removed
                // and the form goes back to its defaults, which also re-enables the submit button.
                binding.viewFlipperPublish.displayedChild = 0
                clearDraft()
                resetForm()
            } else {
                // Re-enabling the button lets the user retry the upload.
                Toast.makeText(context, "Error al subir el anuncio.", Toast.LENGTH_SHORT).show()
                binding.btnSubmitAd.isEnabled = true
            }
        }
    }

    /**
     * Opens the rich-text dialog seeded with the current comment as HTML; the returned text
     * replaces the comment and is written to the draft at once.
     */
    private fun setupRichTextEditor() {
        binding.cardEditComment.setOnClickListener {
            val currentHtml = HtmlCompat.toHtml(binding.etAdComment.text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            RichTextEditorDialogFragment(currentHtml) { newText ->
                binding.etAdComment.text = newText
                saveDraft()
            }.show(parentFragmentManager, "RichTextEditor")
        }
    }

    /**
     * Writes the comment as HTML plus the location, address and category under fixed keys in the
     * activity's private preferences, and apply() saves them asynchronously. Called from onPause
     * and after each rich-text edit; colors, template, header, subheader and media are not part of
     * the draft.
     */
    private fun saveDraft() {
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()) {
            putString("draft_comment", HtmlCompat.toHtml(binding.etAdComment.text!!, HtmlCompat.FROM_HTML_MODE_LEGACY))
            putString("draft_region", binding.comboPublishRegion.text.toString())
            putString("draft_province", binding.comboPublishProvincia.text.toString())
            putString("draft_distrito", binding.comboPublishDistrito.text.toString())
            putString("draft_address", binding.etPublishAddress.text.toString())
            putString("draft_category", selectedCategoryName)
            apply()
        }
    }

    /**
     * Reads back the keys saveDraft writes; stored comment and location values that are empty are
     * skipped.
     */
    private fun restoreDraft() {
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE) ?: return
        sharedPref.getString("draft_comment", "")?.let { if (it.isNotEmpty()) binding.etAdComment.setText(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)) }
        // setText with filter false puts the text in without opening the dropdown and without
        // firing the item-click listeners, so the province and district lists are filled only once
        // a region is picked from its dropdown.
        sharedPref.getString("draft_region", "")?.let { if (it.isNotEmpty()) binding.comboPublishRegion.setText(it, false) }
        sharedPref.getString("draft_province", "")?.let { if (it.isNotEmpty()) binding.comboPublishProvincia.setText(it, false) }
        sharedPref.getString("draft_distrito", "")?.let { if (it.isNotEmpty()) binding.comboPublishDistrito.setText(it, false) }
        binding.etPublishAddress.setText(sharedPref.getString("draft_address", ""))
        // Only the category name is restored; the icon view keeps its default image.
        selectedCategoryName = sharedPref.getString("draft_category", null)
        selectedCategoryName?.let { binding.tvSelectedCategoryName.setText(it) }
    }

    /**
     * Saving on every pause keeps the draft current when the user leaves the screen or the app,
     * and the binding still exists at this point in the lifecycle.
     */
    override fun onPause() {
        super.onPause()
        saveDraft()
    }

    /**
     * Removes the same six keys saveDraft writes; called only after a successful publish.
     */
    private fun clearDraft() {
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()) {
            remove("draft_comment")
            remove("draft_region")
            remove("draft_province")
            remove("draft_distrito")
            remove("draft_address")
            remove("draft_category")
            apply()
        }
    }

    /**
     * The bottom sheet returns a category whose name drives validation and the draft. Its icon URL
     * is loaded with Glide and the tint is cleared so the icon shows its own colors; resetForm
     * restores the tinted default icon.
     */
    private fun setupCategoryPicker() {
        binding.btnSelectCategory.setOnClickListener {
            CategoryPickerBottomSheet { category ->
                selectedCategoryName = category.name
                binding.tvSelectedCategoryName.setText(category.name)
                Glide.with(this).load(category.iconUrl).into(binding.ivSelectedCategoryIcon)
                binding.ivSelectedCategoryIcon.imageTintList = null
            }.show(parentFragmentManager, "CategoryPicker")
        }
    }

    private fun setupHeaderTextSpinner() {
        // Suggested header words; publishAd sends the field's text, or "ANUNCIO" when it is empty.
        val options = listOf("URGENTE", "OFERTA", "OCASIÓN", "REMATO", "NUEVO", "PROMOCIÓN")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, options)
        binding.spinnerHeaderText.setAdapter(adapter)
    }

    /**
     * Builds three dependent dropdowns from peruvianData, each level filled from the choice above
     * it.
     */
    private fun setupLocationCascading() {
        // mapOf keeps insertion order, so regions are listed in the order they are declared.
        val regions = peruvianData.keys.toList()
        val regionAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, regions)
        binding.comboPublishRegion.setAdapter(regionAdapter)
        // Picking a region rebuilds the province list and clears both lower fields, so a province
        // or district from the previous region cannot stay selected.
        binding.comboPublishRegion.setOnItemClickListener { _, _, _, _ ->
            val selectedRegion = binding.comboPublishRegion.text.toString()
            // A region name not in the map yields an empty list instead of failing.
            val provinces = peruvianData[selectedRegion]?.keys?.toList() ?: emptyList()
            val provinceAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, provinces)
            binding.comboPublishProvincia.setAdapter(provinceAdapter)
            binding.comboPublishProvincia.setText("", false)
            binding.comboPublishDistrito.setText("", false)
        }
        binding.comboPublishProvincia.setOnItemClickListener { _, _, _, _ ->
            val selectedRegion = binding.comboPublishRegion.text.toString()
            val selectedProvince = binding.comboPublishProvincia.text.toString()
            // The lookup goes through the selected region first; for example, Arequipa then
            // Caylloma yields Chivay and Majes.
            val districts = peruvianData[selectedRegion]?.get(selectedProvince) ?: emptyList()
            val districtAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, districts)
            binding.comboPublishDistrito.setAdapter(districtAdapter)
            // Clearing the district keeps it consistent with the province just picked.
            binding.comboPublishDistrito.setText("", false)
        }
    }

    /**
     * Loads the three template preview images from remote storage with Glide; each file name goes
     * between the base path and the query suffix.
     */
    private fun loadTemplateExamples() {
        val baseUrl = "https://firebasestorage.googleapis.com/v0/b/your-project-id.firebasestorage.app/o/plantillas%2F"
        val token = "?alt=media"
        Glide.with(this).load("${baseUrl}basico.png$token").into(binding.ivExampleBasico)
        Glide.with(this).load("${baseUrl}destacado.png$token").into(binding.ivExampleDestacado)
        Glide.with(this).load("${baseUrl}premium.png$token").into(binding.ivExamplePremium)
    }

    /**
     * Each card both stores the chosen color in its field and repaints itself, so the card shows
     * the color that will be sent with the ad.
     */
    private fun setupColorPickers() {
        binding.cardBgColorPicker.setOnClickListener { showColorPickerDialog { color -> selectedBgColor = color; binding.cardBgColorPicker.setCardBackgroundColor(color) } }
        binding.cardTextColorPicker.setOnClickListener { showColorPickerDialog { color -> selectedTextColor = color; binding.cardTextColorPicker.setCardBackgroundColor(color) } }
    }

    /**
     * Each of the 8 positions is drawn independently from 36 characters, giving 36^8, about 2.8
     * trillion, possible codes.
     */
    private fun generateRandomCode(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (1..8).map { chars.random() }.joinToString("")
    }

    private fun showColorPickerDialog(onColorSelected: (Int) -> Unit) {
        // Twelve fixed ARGB colors offered in the grid; the first equals the default background
        // color.
        val colors = intArrayOf(0xFFFF8C00.toInt(), Color.BLACK, Color.WHITE, 0xFFF44336.toInt(), 0xFFE91E63.toInt(), 0xFF9C27B0.toInt(), 0xFF2196F3.toInt(), 0xFF00BCD4.toInt(), 0xFF4CAF50.toInt(), 0xFFFFEB3B.toInt(), 0xFFFF9800.toInt(), 0xFF795548.toInt())
        val colorGrid = LayoutInflater.from(requireContext()).inflate(R.layout.layout_color_picker, null)
        val grid = colorGrid.findViewById<GridView>(R.id.grid_colors)
        // The dialog is created before the adapter so each swatch's click handler can dismiss it.
        val alertDialog = AlertDialog.Builder(requireContext()).setTitle("Selecciona un color").setView(colorGrid).create()
        grid.adapter = object : BaseAdapter() {
            override fun getCount() = colors.size
            override fun getItem(position: Int) = colors[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // Each swatch is a plain 100 by 100 pixel view; tapping it reports its color and
                // closes the dialog.
                return View(requireContext()).apply { layoutParams = ViewGroup.LayoutParams(100, 100); setBackgroundColor(colors[position]); setOnClickListener { onColorSelected(colors[position]); alertDialog.dismiss() } }
            }
        }
        alertDialog.show()
    }

    /**
     * Returns fields and selections to their starting values, including both colors and the
     * category display; the template selection and header text are left as they are.
     */
    private fun resetForm() {
        binding.etAdComment.text?.clear()
        binding.etPublishAddress.text?.clear()
        binding.ivAdPreview.visibility = View.GONE
        selectedMediaUri = null
        selectedVideoUri = null
        selectedCategoryName = null
        binding.tvSelectedCategoryName.setText("Toca para seleccionar categoría")
        binding.ivSelectedCategoryIcon.setImageResource(android.R.drawable.ic_menu_agenda)
        // Reapplies the tint that the category picker clears when it loads a real icon.
        binding.ivSelectedCategoryIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.purple_500))
        binding.btnSubmitAd.isEnabled = true
        binding.etSubheader.text?.clear()
        binding.comboPublishRegion.setText("", false)
        binding.comboPublishProvincia.setText("", false)
        binding.comboPublishDistrito.setText("", false)
        selectedBgColor = 0xFFFF8C00.toInt()
        selectedTextColor = Color.BLACK
        binding.cardBgColorPicker.setCardBackgroundColor(selectedBgColor)
        binding.cardTextColorPicker.setCardBackgroundColor(selectedTextColor)
    }

    /**
     * Tapping a template stores its index and price, shows or hides the editor's options to fit
     * it, then flips to the editor.
     */
    private fun setupTemplates() {
        binding.rvTemplates.adapter = TemplateAdapter(templates) { position ->
            selectedTemplatePosition = position
            val template = templates[position]
            basePrice = template.priceValue
            binding.tvEditingTitle.text = "Editando con Plantilla: ${template.name}"

            // The cost label shows only while charging is on; for Premium it reads "Costo Total:
            // S/ 2.00".
            val isChargingEnabled = AdminConfigRepository.getCurrentConfig()?.isChargingEnabled ?: false
            if (isChargingEnabled) {
                binding.tvTotalCost.visibility = View.VISIBLE
                binding.tvTotalCost.text = String.format("Costo Total: S/ %.2f", basePrice)
            } else {
                binding.tvTotalCost.visibility = View.GONE
            }

            // Worked cases from the list: Básico has neither flag, so the button is disabled and
            // shows the text-only message; Destacado allows images only and gets the default
            // label; Premium allows both and gets the restrictions note and the combined label.
            binding.btnUploadDesignLarge.isEnabled = template.canUploadImage || template.canUploadVideo
            binding.tvTemplateRestrictions.visibility = if (template.canUploadVideo) View.VISIBLE else View.GONE

            // All three current names pass this check, so the customization block is shown for
            // every template in the list.
            binding.layoutBasicoCustomization.visibility = if (template.name == "Básico" || template.name == "Destacado" || template.name == "Premium") View.VISIBLE else View.GONE
            // Uses the same names as publishAd's check on whether the subheader is sent.
            binding.tilSubheader.visibility = if (template.name == "Destacado" || template.name == "Premium") View.VISIBLE else View.GONE

            if (!binding.btnUploadDesignLarge.isEnabled) {
                binding.btnUploadDesignLarge.setText("Solo texto permitido en esta plantilla")
            } else {
                if (template.name == "Premium") {
                    binding.btnUploadDesignLarge.setText("Cargar Imagen y Video")
                } else {
                    binding.btnUploadDesignLarge.setText(getString(R.string.btn_upload_design))
                }
            }
            binding.viewFlipperPublish.displayedChild = 1
        }
    }

    /**
     * Draws the template cards and tracks which one is highlighted; selection reaches the fragment
     * through onItemClick with the adapter position.
     */
    inner class TemplateAdapter(private val items: List<TemplateItem>, private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<TemplateAdapter.ViewHolder>() {
        /**
         * -1 means no card is highlighted yet.
         */
        private var selectedPos = -1
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_template, parent, false)
            return ViewHolder(view)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.name.text = item.name

            // Charging state is read on every bind, so prices show or hide according to the admin
            // config when each card is drawn.
            val isChargingEnabled = AdminConfigRepository.getCurrentConfig()?.isChargingEnabled ?: false
            if (isChargingEnabled) {
                holder.price.visibility = View.VISIBLE
                holder.price.text = item.price
            } else {
                holder.price.visibility = View.GONE
            }

            holder.icon.setImageResource(item.iconRes)
            // The selected card gets a border of width 4 and a fully opaque icon; the others lose
            // the border and dim the icon to half.
            if (selectedPos == position) { holder.card.strokeWidth = 4; holder.icon.alpha = 1f }
            else { holder.card.strokeWidth = 0; holder.icon.alpha = 0.5f }
            // Both the previously and the newly selected rows are redrawn so only one card keeps
            // the highlight, then the fragment callback runs; bindingAdapterPosition is read at
            // click time so it matches the holder's current position.
            holder.itemView.setOnClickListener { val old = selectedPos; selectedPos = holder.bindingAdapterPosition; if (old != -1) notifyItemChanged(old); notifyItemChanged(selectedPos); onItemClick(selectedPos) }
        }
        override fun getItemCount() = items.size
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) { val name: TextView = view.findViewById(R.id.tv_template_name); val price: TextView = view.findViewById(R.id.tv_template_price); val icon: ImageView = view.findViewById(R.id.iv_template_icon); val card: MaterialCardView = view.findViewById(R.id.card_template) }
    }

    /**
     * price is the display label, priceValue the amount compared with and deducted from the
     * wallet; the two flags decide which pickers the upload button offers.
     */
    data class TemplateItem(val name: String, val price: String, val priceValue: Double, val iconRes: Int, val canUploadImage: Boolean, val canUploadVideo: Boolean)
    /**
     * Nulling the binding makes pending repository callbacks find _binding null and skip their UI
     * updates.
     */
    override fun onDestroyView() { super.onDestroyView(); _binding = null }
}
