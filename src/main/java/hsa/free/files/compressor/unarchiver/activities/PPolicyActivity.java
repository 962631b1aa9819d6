/*
 * Shows the privacy policy and records the user's choice. onCreate reads the getStarted extra,
 * renders the HTML policy string, binds views in setUI and wires the buttons: accept stores the
 * policy and intro flags and moves on, decline closes the app's activities. Where accept, the
 * toolbar and back lead depends on PrefManager.isFromMain and getStarted.
 */
package hsa.free.files.compressor.unarchiver.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.helper.ExitDialog;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;
import hsa.free.files.compressor.unarchiver.language.PrefManager;

public class PPolicyActivity extends BaseActivity {

    private static final String TAG = "PPolicyActivity";
    MaterialToolbar toolbarPPolicy;
    MaterialTextView tvPPolicyTitle, tvPPolicyDesc;
    Spanned privacy_paragraph;
    MaterialButton btnDeclinePolicy, btnAcceptPolicy, btnPrivacyLink;
    ExitDialog exitDialog;
    /**
     * Comes from the getStarted intent extra, false when absent. When true, the toolbar arrow
     * works and back only finishes this screen.
     */
    boolean getStarted = false;

    Preferences preferences;
    PrefManager prefManager;
    Context contextForExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_privacy_policy);

        getStarted = getIntent().getBooleanExtra("getStarted", false);

        preferences = new Preferences(PPolicyActivity.this);
        prefManager = new PrefManager(PPolicyActivity.this);
        contextForExit = PPolicyActivity.this;
        // The string resource holds HTML, and it is turned into a Spanned so its tags render in
        // tvPPolicyDesc.
        privacy_paragraph = HtmlCompat.fromHtml(getString(R.string.privacy_policy_desc), HtmlCompat.FROM_HTML_MODE_LEGACY);

        // Views must be bound before the text and listeners below are set, or these calls would
        // hit null fields.
        setUI();
        tvPPolicyDesc.setText(privacy_paragraph);
        // Makes links in the button's own text respond to taps.
        btnPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());


        btnAcceptPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are saved before leaving, so the next launch sees the policy as
                // accepted and the intro as shown.
                preferences.SetValue(preferences.policyAccepted, true);
                preferences.setValueIntroDisplayed(preferences.introDisplayed, true);

                // Accepting from the main flow returns to HomeActivity; otherwise the user
                // continues to AdFreeConsentActivity. Either way this screen is finished so back
                // does not return to it.
                if (prefManager.isFromMain()) {
                    startActivity(new Intent(PPolicyActivity.this, HomeActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(PPolicyActivity.this, AdFreeConsentActivity.class));
                    finish();
                }
            }
        });

        btnDeclinePolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes this activity and the ones below it in the task that share its
                // affinity.
                finishAffinity();
            }
        });

        toolbarPPolicy.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without getStarted, the toolbar arrow does nothing.
                if (getStarted) {
                    onBackPressed();
                }
            }
        });
    }

    private void setUI() {

        toolbarPPolicy = findViewById(R.id.toolbarPPolicy);

        tvPPolicyTitle = findViewById(R.id.tvPPolicyTitle);
        btnDeclinePolicy = findViewById(R.id.btnDeclinePolicy);
        btnAcceptPolicy = findViewById(R.id.btnAcceptPolicy);
        btnPrivacyLink = findViewById(R.id.btnPrivacyLink);
        tvPPolicyDesc = findViewById(R.id.tvPPolicyDesc);
    }

    @Override
    public void onBackPressed() {
        // From the main flow, back returns to HomeActivity. Otherwise getStarted decides between
        // just closing this screen and closing the whole task.
        if (prefManager.isFromMain()) {
            startActivity(new Intent(PPolicyActivity.this, HomeActivity.class));
            finish();
        } else {
            if (getStarted) {
                finish();
            } else {
                finishAffinity();
            }
        }
    }
}
