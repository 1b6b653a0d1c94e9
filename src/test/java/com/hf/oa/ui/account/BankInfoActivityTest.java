/*
 * Checks the bank details screen in two set-ups. A user with no service providers picks a bank and
 * saves it on their own user record. A user with providers chooses one from a spinner; each
 * provider has its own record in the server's banks collection, which is loaded, created or
 * updated. It reuses click from ProfileActivityTest and text from ProfileSimpleActivityTest.
 */
package com.hf.oa.ui.account;

import static com.hf.oa.ui.account.ProfileActivityTest.click;
import static com.hf.oa.ui.account.ProfileSimpleActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.data.AppInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BankInfoActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void withoutProvidersSavesTheUsersOwnBank() throws Exception {
        rule.signIn("u1");
        BankInfoActivity activity = Robolectric.setupActivity(BankInfoActivity.class);
        // For u1 the bank name is asserted straight after setup, with no wait.
        assertEquals("招商银行", text(activity, R.id.bank_name));
        click(activity.findViewById(R.id.iv_obj_more));
        // The more icon opens a choice list of banks; item 3 is the one the asserts expect to be
        // saved.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        ((EditText) activity.findViewById(R.id.my_bank_account)).setText("6217000011112222");
        click(activity.findViewById(R.id.submit));

        // The activity finishing marks the save as done; both the server's user record and
        // AppInfo.userInfo then hold the new bank.
        ServerRule.await(activity::isFinishing);
        JsonObject user = rule.server.find("users", "u1");
        assertEquals("中国银行", user.get("bank").getAsString());
        assertEquals("6217000011112222", user.get("bankNo").getAsString());
        assertEquals("中国银行", AppInfo.userInfo.getBank());
    }

    @Test
    public void providerShowsItsRecordAndOneWithoutARecordGetsANewOne() throws Exception {
        rule.signIn("u2");
        BankInfoActivity activity = Robolectric.setupActivity(BankInfoActivity.class);
        // u2's first provider already has a bank record, which is shown once it has loaded.
        ServerRule.await(() -> text(activity, R.id.bank_name).equals("中国银行"));
        assertEquals("6217850000000001", text(activity, R.id.my_bank_account));

        Spinner provider = activity.findViewById(R.id.my_company);
        // The provider at index 1 (sp2) has no record, so the fields clear and saving adds a
        // second record for that provider and user, leaving the first record's bank as it was.
        provider.setSelection(1);
        ServerRule.await(() -> text(activity, R.id.bank_name).isEmpty());
        ((EditText) activity.findViewById(R.id.bank_name)).setText("交通银行");
        ((EditText) activity.findViewById(R.id.my_bank_account)).setText("6222600000000002");
        click(activity.findViewById(R.id.submit));

        ServerRule.await(() -> rule.server.db.getAsJsonArray("banks").size() == 2);
        JsonObject added = rule.server.db.getAsJsonArray("banks").get(1).getAsJsonObject();
        assertEquals("sp2", added.get("serviceProviderId").getAsString());
        assertEquals("交通银行", added.get("bank").getAsString());
        assertEquals("u2", added.get("userId").getAsString());
        assertTrue(rule.server.db.getAsJsonArray("banks").get(0).getAsJsonObject().get("bank").getAsString().equals("中国银行"));

        // the saved record is shown again after switching away and back, and a second save edits it
        provider.setSelection(0);
        // Switching back to the first provider reloads its record before the saved one is checked.
        ServerRule.await(() -> text(activity, R.id.bank_name).equals("中国银行"));
        provider.setSelection(1);
        ServerRule.await(() -> text(activity, R.id.bank_name).equals("交通银行"));
        ((EditText) activity.findViewById(R.id.my_bank_account)).setText("6222600000000003");
        click(activity.findViewById(R.id.submit));
        // added is the element read from the server's db, so this wait relies on the second save
        // editing that object in place; a size that stays at 2 shows that no record was added.
        ServerRule.await(() -> added.get("bankNo").getAsString().equals("6222600000000003"));
        assertEquals(2, rule.server.db.getAsJsonArray("banks").size());
    }
}
