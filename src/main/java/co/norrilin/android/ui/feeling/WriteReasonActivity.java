/*
 * Lets the user type a custom reason for a feeling and returns it to the caller as an activity
 * result. The text must pass the validation set up in onCreate before the Next action or the done
 * item returns it under "reasonIdText" with RESULT_OK; back returns RESULT_CANCELED. A TextWatcher
 * keeps a length counter beside the input, and the feelingType extra is carried across recreation
 * through saved state.
 */
package co.norrilin.android.ui.feeling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.culture.fsconnect.R;

import java.util.Objects;

import uudashr.labs.android.common.validation.Validation;
import uudashr.labs.android.common.validation.validators.Validators;

public class WriteReasonActivity extends BaseActivity {

    @BindView(R.id.container)
    View mContainer;

    @BindView(R.id.text_input)
    MultiAutoCompleteTextView mTextInput;

    @BindView(R.id.text_counter)
    TextView mTextCounter;

    /**
     * Read from the intent on first start and from saved state after recreation; it is saved only
     * when non-empty.
     */
    private String feelingType;

    private Validation validation;

    private void setupTextCounter() {
        // Tints the cursor and attaches the counter listener; this must run after
        // ButterKnife.bind, since both views are used here.
        ColorUtil.tintCursor(mTextInput);
        mTextInput.addTextChangedListener(new TextCounter(mTextCounter));
    }

    private void returnReason(String reason) {
        // finish follows setResult, so the caller gets the typed text, for example "busy day", as
        // the reasonIdText extra.
        Intent intent = new Intent();
        intent.putExtra("reasonIdText", reason);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_reason);
        ButterKnife.bind(this);
        ActionBar actionBar = this.getSupportActionBar();
        // Throws right away if there is no action bar, rather than failing later on setTitle.
        Objects.requireNonNull(actionBar);
        actionBar.setTitle(stringProvider.getString("OtherReasonTitle"));
        this.mTextInput.setHint(stringProvider.getString("WriteYourCustomReason"));

        // Saved state takes precedence over the intent, so a recreated activity keeps the value it
        // saved.
        if (savedInstanceState != null) {
            this.feelingType = savedInstanceState.getString("feelingType");
        } else {
            this.feelingType = this.getIntent().getStringExtra("feelingType");
        }

        // Add validation for this activity
        this.validation = new Validation();
        // Registers mTextInput with a validator built from the ShouldNotEmpty message;
        // submitReason checks this validation before returning any text.
        this.validation.a(mTextInput)
                .b(Validators.e(StringProvider.getInstance().getString("ShouldNotEmpty")));

        setupTextCounter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);
        final TextView leadTextView = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.action_textview));
        leadTextView.setText(stringProvider.getString("Next"));
        leadTextView.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        // The Next label goes through the same submitReason check as the done menu item.
        leadTextView.setOnClickListener(view -> submitReason());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The done item submits the reason, and the item is still passed on to the superclass
        // afterwards.
        if (item.getItemId() == R.id.action_done) {
            this.submitReason();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null or empty value is not saved, so a later restore reads null.
        if (!TextUtils.isEmpty(this.feelingType)) {
            outState.putString("feelingType", this.feelingType);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

        // Saves the value the same way as the one-argument overload, for the variant that also
        // takes persistable state.
        if (!TextUtils.isEmpty(this.feelingType)) {
            outState.putString("feelingType", this.feelingType);
        }

        super.onSaveInstanceState(outState, outPersistentState);
    }

    protected void submitReason() {
        // When the validation fails, nothing is returned and the activity stays open.
        if (!this.validation.b()) {
            return;
        }

        this.returnReason(this.mTextInput.getText().toString());
    }

    private static class TextCounter implements TextWatcher {

        TextView counterView;

        private TextCounter(TextView counterView) {
            this.counterView = counterView;
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Shows the current length against 35 and updates on every change, deletions included;
            // for example, 12 characters show "12 / 35".
            counterView.setText(String.valueOf(charSequence.length() + " / " + 35));
        }
    }
}
