/*
 * Gates login behind the EULA. Once acceptance is stored, showEula goes straight to login;
 * otherwise it shows the EULA page with accept and cancel buttons.
 */
package app.base2;

import android.view.View;

import app.base.EulaSettings;
import app.base.StaticPageUrls;
import app.util.StringResources;
import app.util.WebViewUtil;

public abstract class EulaActivity extends LoginActivity {

    protected boolean showEula() {
        if (EulaSettings.isEulaAccepted()) {
            return login();
        }
        setContentViewByName("main_eula");
        WebViewUtil.loadUrl(findViewByName("eula_webview"), StaticPageUrls.getEulaUrl());
        setClickListener("eula_ok", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEulaAccept();
            }
        });
        setClickListener("eula_cancel", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEulaCancel();
            }
        });
        return true;
    }

    protected boolean onEulaCancel() {
        // Cancel only shows a dialog: nothing is stored and the EULA screen stays, so the user can
        // still accept.
        return showDialog(StringResources.getString("eula_title"), StringResources.getString("eula_cancel"));
    }

    protected boolean onEulaAccept() {
        // Acceptance is saved before login, so later showEula calls skip the page.
        EulaSettings.setEulaAccepted(true);
        return login();
    }

}
