/*
 * Data binding adapters for EditText views. They wire IME Done actions and text-change callbacks,
 * enable the field from a progress value, tint the selection handle, and set error and hint text.
 * bindCharacterCounter registers a watcher that calls updateCharacterCounter on every edit, which
 * colours the counter against a length threshold and toggles the submit button. Hint values are
 * lookup keys passed through StringProvider before they reach the view. The adapters that add a
 * TextWatcher add a new one on each call and leave earlier ones attached.
 */
package co.norrilin.android.v2.util.binding

import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.widget.MentionEditText
import co.norrilin.culture.fsconnect.R

import com.nineoldandroids.view.ViewHelper

object EditTextBinding {

    /**
     * Callback handed to the onTextChanged attribute; it receives the same four arguments as
     * TextWatcher.onTextChanged.
     */
    interface OnTextChanged {
        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    }

    @JvmStatic
    @BindingAdapter("onDoneTyping")
    fun setOnDoneListener(doneEditText: EditText, clickListener: View.OnClickListener?) {
        // The click listener runs only when the field holds at least one character and the action
        // is IME_ACTION_DONE; other actions, and Done on an empty field, pass through untouched.
        doneEditText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            val inputLength = doneEditText.text.toString().length
            if (inputLength != 0) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clickListener?.onClick(v)
                }
            }
            // Returning false leaves the action unconsumed, so the system's own handling of it
            // still runs after the listener.
            return@OnEditorActionListener false
        })
    }

    /**
     * The composer's text takes no input while its video compresses (progress 1 to 99).
     */
    @JvmStatic
    @BindingAdapter("compressProgress")
    fun bindProgress(editText: EditText, progress: Int) {
        // Negative values also enable the field: progress -1 or 0 enables it, 50 disables it, and
        // 100 enables it again.
        editText.isEnabled = progress <= 0 || progress >= 100
    }

    @JvmStatic
    @BindingAdapter("selectHandleColorV2")
    fun setSelectHandleColor(
        view: EditText,
        color: Int
    ) {

        // Tints the select handle through private TextView and Editor fields
        try {
            // Reads the handle's drawable resource id from a private TextView field, then fetches
            // the private Editor object that draws the handles.
            var ff = TextView::class.java.getDeclaredField("mTextSelectHandleRes")
            ff.isAccessible = true
            var value = ff.getInt(view)

            ff = TextView::class.java.getDeclaredField("mEditor")
            ff.isAccessible = true
            var editor = ff.get(view)

            var text_select_handle = view.context?.let {
                ContextCompat.getDrawable(it, value)
            }

            // SRC_IN keeps the drawable's shape and paints every opaque pixel with color; the
            // tinted drawable then replaces the Editor's centre handle. A missing field, denied
            // access or null context throws here or above, and the catch leaves the handle as it
            // was.
            text_select_handle!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            ff = editor.javaClass.getDeclaredField("mSelectHandleCenter")
            ff.isAccessible = true
            ff.set(editor, text_select_handle)
        } catch (e: Exception) {
        }

    }

    @JvmStatic
    @BindingAdapter("errorTextV2")
    fun setErrorText(
        editText: EditText,
        errorText: String?
    ) {
        // Null or blank text leaves any error already shown on the field in place instead of
        // clearing it.
        if (errorText?.isNotBlank() == true) {
            editText.error = errorText
        }
    }

    @JvmStatic
    @BindingAdapter("hintTextV2")
    fun setHintText(
        editText: EditText,
        hintTextKey: String?
    ) {
        if (hintTextKey?.isNotBlank() == true) {
            // The attribute value is a key, not display text; a null or blank key leaves the
            // current hint unchanged.
            editText.hint = StringProvider.getInstance().getString(hintTextKey)
        }
    }

    @JvmStatic
    @BindingAdapter("characterCounter", "commentCharacterCounter", "commentCharacterCounterBackground", "characterCount")
    fun bindCharacterCounter(
        mentionEditText: MentionEditText,
        submitButton: Button,
        commentCharacterCounter: TextView,
        commentCharacterCounterBackground: ImageView,
        limit: Int
    ) {
        // Both onTextChanged and afterTextChanged refresh the counter, so each edit updates it
        // twice with the same text. The characterCount attribute arrives here as limit and is used
        // below as minLength.
        mentionEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateCharacterCounter(mentionEditText, s, submitButton, commentCharacterCounter, commentCharacterCounterBackground, limit)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateCharacterCounter(mentionEditText, s, submitButton, commentCharacterCounter, commentCharacterCounterBackground, limit)
            }
        })
    }

    @JvmStatic
    @BindingAdapter("onTextChanged")
    fun addTextChangedCallback(editText: EditText, callback: OnTextChanged?) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A null callback makes this watcher do nothing, but the watcher stays attached.
                callback?.let {
                    it.onTextChanged(s, start, before, count)
                }
            }

        })
    }

    /**
     * Shows the text length and colours the counter by comparing that length with minLength, then
     * enables the submit button for any non-empty text whatever minLength is. With minLength 10, a
     * length of 4 shows "4" with R.color.r200 and R.color.r600, while 12 shows "12" with
     * R.color.g200 and R.color.g600.
     */
    @JvmStatic
    fun updateCharacterCounter(
        mentionEditText: MentionEditText,
        character: CharSequence,
        submitButton: Button,
        commentCharacterCounter: TextView,
        commentCharacterCounterBackground: ImageView,
        minLength: Int
    ) {
        if (character.length >= minLength) {
            // Counts above 999 are shown capped at 999
            if (character.length > 999) {
                // A length of 1200 is formatted through the string looked up for the key "%d+",
                // with the value 999.
                commentCharacterCounter.text = String.format(
                    StringProvider.getInstance().getString("%d+"),
                    999
                )
            } else {
                commentCharacterCounter.text = character.length.toString()
            }
            commentCharacterCounterBackground.setColorFilter(
                ContextCompat.getColor(mentionEditText.context, R.color.g200),
                PorterDuff.Mode.SRC_IN
            )
            commentCharacterCounter.setTextColor(
                ContextCompat.getColor(
                    mentionEditText.context,
                    R.color.g600
                )
            )
        } else {
            commentCharacterCounter.text = character.length.toString()
            commentCharacterCounterBackground.setColorFilter(
                ContextCompat.getColor(mentionEditText.context, R.color.r200),
                PorterDuff.Mode.SRC_IN
            )
            commentCharacterCounter.setTextColor(
                ContextCompat.getColor(
                    mentionEditText.context,
                    R.color.r600
                )
            )
        }

        // Alpha and enabled state change only on a transition, so further edits on a non-empty
        // field do not reapply them; alpha 1.0 goes with enabled and 0.5 with disabled.
        if (character.isNotEmpty()) {
            if (!submitButton.isEnabled) {
                ViewHelper.setAlpha(submitButton, 1.0f)
                submitButton.isEnabled = true
            }
        } else {
            if (submitButton.isEnabled) {
                ViewHelper.setAlpha(submitButton, 0.5f)
                submitButton.isEnabled = false
            }
        }
    }
}
