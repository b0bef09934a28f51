/*
 * Tests ProfileActivity for a signed-in user u1. The fields are filled from the stored record, and
 * the update button validates name and phone before writing them. Tapping the user id copies it to
 * the clipboard. A picked image is shown, uploaded to profile/u1, and its download URL is saved
 * under the user. open signs in and waits for the load, read pulls one value back from the
 * database, and pick drives the image request through to its result.
 */
package com.ng.ng_tournament.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.ng.ng_tournament.R;
import com.ng.ng_tournament.TestData;

import app.ui.PaymentCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * Idling before the return lets the user record load, so callers can assert on the fields
     * directly.
     */
    private static ProfileActivity open() {
        TestData.signIn("{\"Users\":{\"u1\":{\"email\":\"a@x.com\",\"password\":\"pw1234\",\"name\":\"Asha\","
                + "\"phoneno\":\"9000000001\",\"balance\":150}}}", "a@x.com", "pw1234");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TestData.idle();
        return activity;
    }

    @Test
    public void fillsTheFieldsAndSavesNameAndPhone() {
        ProfileActivity activity = open();
        EditText name = activity.findViewById(R.id.userName);
        EditText phone = activity.findViewById(R.id.phoneInput);
        assertEquals("Asha", name.getText().toString());
        assertEquals("9000000001", phone.getText().toString());
        assertEquals("a@x.com", ((TextView) activity.findViewById(R.id.emailInput)).getText().toString());
        // The numeric balance 150 appears as the text 150.
        assertEquals("150", ((TextView) activity.findViewById(R.id.tvPoints)).getText().toString());
        TextView userId = activity.findViewById(R.id.tvUserId);
        assertEquals("u1", userId.getText().toString());

        // A name of only a space still gets the error, so blank names are refused, not just empty
        // ones.
        name.setText(" ");
        activity.findViewById(R.id.updateButton).performClick();
        assertEquals("Enter Your Name", name.getError().toString());
        name.setText("Asha K");
        phone.setText("");
        activity.findViewById(R.id.updateButton).performClick();
        assertEquals("Enter Your Phone No.", phone.getError().toString());
        // The name is still the old one after the refused phone, so a failed check writes neither
        // field.
        assertEquals("Asha", read("Users/u1/name"));
        phone.setText("9000000002");
        activity.findViewById(R.id.updateButton).performClick();
        assertEquals("Asha K", read("Users/u1/name"));
        assertEquals("9000000002", read("Users/u1/phoneno"));

        userId.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("u1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedImageIsShownUploadedAndSaved() {
        ProfileActivity activity = open();
        ImageView avatar = activity.findViewById(R.id.profileAvatar);

        // an upload whose file cannot be had: its message, the dialog closed, nothing saved
        activity.progressDialog.show();
        // Calls the upload callback directly with a storage path that holds nothing, to reach its
        // failure handling without going through a picker.
        new PaymentCallback(activity, FirebaseStorage.getInstance().getReference().child("profile/none"), 4).onSuccess(null);
        TestData.idle();
        assertEquals("Object does not exist at location.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
        assertNull(read("Users/u1/profile"));

        // a picked file that cannot be read: the upload's failure is told and the dialog closed
        pick(activity, Uri.parse("file:///nonexistent/picked.png"));
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("picked.png"));

        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Uri picked = Uri.parse("content://com.example.gallery/images/7");
        // Registers the seven bytes as the content behind the picked Uri so the activity's content
        // resolver can read them.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(image));
        pick(activity, picked);
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable); // the picked image (the placeholder is a shape)
        // The stored object's bytes must equal the picked ones; 1 << 20 is 1048576, the most bytes
        // getBytes will accept here.
        assertArrayEquals(image, FirebaseStorage.getInstance().getReference().child("profile/u1").getBytes(1 << 20).getResult());
        assertEquals(FirebaseStorage.getInstance().getReference().child("profile/u1").getDownloadUrl().getResult().toString(),
                read("Users/u1/profile"));
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Profile Image Updated", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the edit control and answers its request (code 5) with the picked Uri. */
    private static void pick(ProfileActivity activity, Uri uri) {
        activity.findViewById(R.id.actionView).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Code 5 ties the result to the edit request; receiveResult is handed the same request
        // intent so the activity gets that code back.
        assertEquals(5, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Idles so the upload and save started by the result finish before callers assert.
        TestData.idle();
    }

    /**
     * Reads one value through a single-value listener; the one-element array lets the anonymous
     * listener hand the value out, and idle makes it arrive before the return. Gives null when the
     * path holds nothing or the read is cancelled.
     */
    private static Object read(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { value[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        TestData.idle();
        return value[0];
    }
}
