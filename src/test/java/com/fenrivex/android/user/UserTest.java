/*
 * Robolectric tests for the screens reached from the "me" tab: profile, identity, account, system
 * messages and feedback. Each test registers and logs in with MOBILE, then opens its row through
 * SystemTest.fromMe and checks the texts, dialogs and activities that result.
 */
package com.fenrivex.android.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.fenrivex.android.system.SystemTest.fromMe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** U1 profile, U2 identity pages, U3 account management, U4 system messages, U6 feedback. */
@RunWith(RobolectricTestRunner.class)
public class UserTest extends AppTest {
    static final String MOBILE = "13800000033";


    @Test
    public void profileShowsTheLoginAndEditsTheApartment() throws Exception {
        Activity profile = fromMe(registerAndLogin(MOBILE, "pw"), R.id.layout_user);
        // Right after registration, both the account and the nickname show the mobile number.
        assertEquals(MOBILE, text(profile, R.id.textView_account));
        assertEquals(MOBILE, text(profile, R.id.textView_nickname));
        click(profile, R.id.layout_apartment);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText("阳光公寓");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("阳光公寓", text(profile, R.id.textView_apartment_name));
    }

    @Test
    public void identityAndAccountPagesOpen() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        Activity identity = fromMe(main, R.id.layout_user_identity);
        click(identity, R.id.layout_personal);
        // The personal row opens a screen whose title text is the user_identity_personal string.
        assertEquals(identity.getString(R.string.user_identity_personal), text(next(identity), R.id.textView));
        click(identity, R.id.layout_company);
        Activity company = next(identity);
        assertEquals("CertificationCompanyActivity", company.getClass().getSimpleName());
        // layout_left acts as back and finishes the company screen.
        click(company, R.id.layout_left);
        assertTrue(company.isFinishing());
        assertEquals(main.getString(R.string.user_account), text(fromMe(main, R.id.layout_user_account), R.id.textView));
    }

    @Test
    public void systemMessagesOpenTheirPage() throws Exception {
        Activity news = fromMe(registerAndLogin(MOBILE, "pw"), R.id.layout_user_system);
        ListView list = news.findViewById(R.id.listView);
        // The message list fills only after the server answers. The test waits until an adapter
        // exists and holds exactly two items.
        waitFor("messages", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(visibleTexts(news).contains("账单功能升级"));
        // A click at position 0 with a null view and id 0 opens the first message in
        // WebViewActivity, with its page URL in the "url" extra.
        list.performItemClick(null, 0, 0);
        Activity page = next(news);
        assertEquals("WebViewActivity", page.getClass().getSimpleName());
        assertEquals("https://www.rental.example/news/1.html", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void feedbackIsCountedAndSent() throws Exception {
        Activity feedback = fromMe(registerAndLogin(MOBILE, "pw"), R.id.layout_user_feedback);
        click(feedback, R.id.button_submit);
        // Submitting with nothing typed is refused with the feedback hint.
        waitForToast(feedback.getString(R.string.user_feedback_hint));
        type(feedback, R.id.editText, "希望增加导出");
        // "希望增加导出" is six characters, so the counter reads 6 out of the 300 allowed.
        assertEquals("6/300", text(feedback, R.id.textView_count));
        click(feedback, R.id.button_submit);
        waitForToast("提交成功");
    }
}
