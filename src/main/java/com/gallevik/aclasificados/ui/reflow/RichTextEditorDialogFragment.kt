/*
 * Edits a comment as styled text inside a dialog and hands the result back. The starting HTML is
 * parsed into spans, and every toolbar button works on the range from selection(): character
 * styles as spans over that range, paragraph styles over whole lines. Before each change,
 * remember() puts a copy of the text on undoStack, and step() moves copies between undoStack and
 * redoStack, with restoring keeping its own setText out of the history. Apply passes the editor's
 * Editable to onApply and closes; Cancel and the close button only close.
 */
package com.gallevik.aclasificados.ui.reflow

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.ParagraphStyle
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.gallevik.aclasificados.databinding.DialogRichTextEditorBinding

/**
 * Editor de texto enriquecido: cada botón da formato a la selección de et_dialog_comment y
 * "Aplicar" devuelve el texto con estilos.
 */
class RichTextEditorDialogFragment(
    private val currentHtml: String,
    private val onApply: (Editable) -> Unit
) : DialogFragment() {

    private var _binding: DialogRichTextEditorBinding? = null
    private val binding get() = _binding!!
    /**
     * Each entry is a SpannableStringBuilder copy, so later edits in the editor do not alter saved
     * states.
     */
    private val undoStack = ArrayDeque<CharSequence>()
    private val redoStack = ArrayDeque<CharSequence>()
    /**
     * True only during step's setText, so that change is not recorded and does not clear the redo
     * stack.
     */
    private var restoring = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogRichTextEditorBinding.inflate(inflater, container, false)
        val editor = binding.etDialogComment
        // trimEnd drops the trailing newlines that HTML parsing leaves after block tags such as
        // <p>.
        editor.setText(HtmlCompat.fromHtml(currentHtml, HtmlCompat.FROM_HTML_MODE_LEGACY).trimEnd())
        // Every change, typed or styled, leaves the previous text on the undo stack.
        editor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = remember()
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // Only spans whose style is exactly BOLD count, so a BOLD_ITALIC span is not toggled off
        // here; italic works the same way.
        binding.btnBold.setOnClickListener { toggle(StyleSpan::class.java, { it.style == Typeface.BOLD }) { StyleSpan(Typeface.BOLD) } }
        binding.btnItalic.setOnClickListener { toggle(StyleSpan::class.java, { it.style == Typeface.ITALIC }) { StyleSpan(Typeface.ITALIC) } }
        // Any underline or strikethrough span in the range counts as present.
        binding.btnUnderline.setOnClickListener { toggle(UnderlineSpan::class.java, { true }) { UnderlineSpan() } }
        binding.btnStrikethrough.setOnClickListener { toggle(StrikethroughSpan::class.java, { true }) { StrikethroughSpan() } }
        binding.btnTextColor.setOnClickListener { chooseColor("Color de texto") { color -> applySpan(ForegroundColorSpan(color)) } }
        binding.btnBgColor.setOnClickListener { chooseColor("Color de fondo") { color -> applySpan(BackgroundColorSpan(color)) } }
        binding.btnTextSize.setOnClickListener {
            val labels = arrayOf("Pequeño", "Normal", "Grande", "Muy grande")
            // Factors relative to normal size, matched to the labels by index: "Grande" draws 1.4
            // times larger.
            val sizes = floatArrayOf(0.8f, 1f, 1.4f, 1.8f)
            AlertDialog.Builder(requireContext()).setTitle("Tamaño")
                .setItems(labels) { _, which -> applySpan(RelativeSizeSpan(sizes[which])) }
                .show()
        }
        binding.btnAlignLeft.setOnClickListener { applyParagraph(AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL)) }
        binding.btnAlignCenter.setOnClickListener { applyParagraph(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)) }
        // 16 is the gap in pixels between the bullet and the text.
        binding.btnBulletList.setOnClickListener { applyParagraph(BulletSpan(16)) }
        binding.btnInsertEmoji.setOnClickListener {
            val emojis = arrayOf("😀", "🔥", "⭐", "✅", "📢", "💰", "🏠", "🚗", "📱", "❤️")
            AlertDialog.Builder(requireContext()).setTitle("Emoji")
                .setItems(emojis) { _, which ->
                    val start = editor.selectionStart.coerceAtLeast(0)
                    val end = editor.selectionEnd.coerceAtLeast(0)
                    editor.text!!.replace(minOf(start, end), maxOf(start, end), emojis[which])
                }
                .show()
        }
        binding.btnClearStyles.setOnClickListener {
            val (start, end) = selection()
            // Span changes do not call the TextWatcher, so the state is saved by hand here; the
            // same holds in applySpan, toggle and applyParagraph.
            remember()
            val text = editor.text!!
            // getSpans returns spans that overlap the range, so a style reaching past the
            // selection is removed as a whole.
            text.getSpans(start, end, CharacterStyle::class.java).forEach { text.removeSpan(it) }
            text.getSpans(start, end, ParagraphStyle::class.java).forEach { text.removeSpan(it) }
        }
        // Undo moves the current text to the redo stack and redo does the reverse; an empty stack
        // does nothing.
        binding.btnUndo.setOnClickListener { step(undoStack, redoStack) }
        binding.btnRedo.setOnClickListener { step(redoStack, undoStack) }
        binding.btnCopy.setOnClickListener {
            val (start, end) = selection()
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only the characters are copied; the styles do not survive as plain text.
            clipboard.setPrimaryClip(ClipData.newPlainText("comentario", editor.text!!.subSequence(start, end)))
            Toast.makeText(context, "Texto copiado", Toast.LENGTH_SHORT).show()
        }
        binding.btnApply.setOnClickListener {
            onApply(editor.text!!)
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnCloseDialog.setOnClickListener { dismiss() }
        return binding.root
    }

    /** The selected range, or the whole text when nothing is selected. */
    private fun selection(): Pair<Int, Int> {
        val editor = binding.etDialogComment
        val start = minOf(editor.selectionStart, editor.selectionEnd).coerceAtLeast(0)
        val end = maxOf(editor.selectionStart, editor.selectionEnd).coerceAtLeast(0)
        // With no selection the whole text is used: a cursor at 3 in a 10-character text gives 0
        // to 10, while a selection dragged from 7 back to 2 gives 2 to 7.
        return if (start == end) 0 to editor.length() else start to end
    }

    private fun remember() {
        if (restoring) return
        undoStack.addLast(SpannableStringBuilder(binding.etDialogComment.text))
        // Any new change makes the redo history stale, so it is dropped.
        redoStack.clear()
    }

    private fun step(from: ArrayDeque<CharSequence>, to: ArrayDeque<CharSequence>) {
        val previous = from.removeLastOrNull() ?: return
        val editor = binding.etDialogComment
        // The current text is saved on the other stack first, so the step can itself be reversed.
        to.addLast(SpannableStringBuilder(editor.text))
        restoring = true
        editor.setText(previous)
        restoring = false
        // The cursor moves to the end because the old selection may not fit the restored text.
        editor.setSelection(editor.length())
    }

    private fun applySpan(span: Any) {
        val (start, end) = selection()
        remember()
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the style.
        binding.etDialogComment.text!!.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Removes the style where the selection already has it, else adds it. */
    private fun <T : Any> toggle(type: Class<T>, matches: (T) -> Boolean, create: () -> Any) {
        val (start, end) = selection()
        val text = binding.etDialogComment.text!!
        // Only spans that the matches lambda accepts count, so a bold toggle ignores italic
        // StyleSpans.
        val existing = text.getSpans(start, end, type).filter(matches)
        if (existing.isEmpty()) {
            applySpan(create())
        } else {
            remember()
            // Each overlapping span is dropped whole, including any part outside the selection.
            existing.forEach { text.removeSpan(it) }
        }
    }

    /** Paragraph styles cover whole lines, so the range grows to the lines the selection touches. */
    private fun applyParagraph(span: ParagraphStyle) {
        val text = binding.etDialogComment.text!!
        val (start, end) = selection()
        // With "ab\ncd\nef" and "c" selected (3 to 4), the previous newline is at 2, so lineStart
        // is 3; the next one is at 5, so lineEnd is 6 and the span covers "cd\n"; with start 0 the
        // search from -1 finds nothing and lineStart is 0.
        val lineStart = text.lastIndexOf('\n', start - 1).let { if (it < 0) 0 else it + 1 }
        val lineEnd = text.indexOf('\n', end).let { if (it < 0) text.length else it + 1 }
        remember()
        // Old spans of the same class on these lines are removed, so a new alignment or bullet
        // replaces the old one instead of stacking.
        text.getSpans(lineStart, lineEnd, span.javaClass).forEach { text.removeSpan(it) }
        // SPAN_PARAGRAPH throws unless both ends sit at a text edge or right after a newline,
        // which the two lines above ensure.
        text.setSpan(span, lineStart, lineEnd, Spanned.SPAN_PARAGRAPH)
    }

    private fun chooseColor(title: String, onColor: (Int) -> Unit) {
        val names = arrayOf("Negro", "Rojo", "Verde", "Azul", "Naranja", "Amarillo")
        // Each name picks the color at the same index in this array.
        val colors = intArrayOf(Color.BLACK, 0xFFF44336.toInt(), 0xFF4CAF50.toInt(), 0xFF2196F3.toInt(), 0xFFFF8C00.toInt(), 0xFFFFEB3B.toInt())
        AlertDialog.Builder(requireContext()).setTitle(title)
            .setItems(names) { _, which -> onColor(colors[which]) }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
