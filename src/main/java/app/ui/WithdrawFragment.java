/*
 * Builds the withdraw screen. It inflates the layout, confirms that every required child view
 * exists, and wraps a subset of them in a GiftCardWithdrawBinding. It then prepares a dialog and
 * registers two Firebase Realtime Database value listeners, one on PaymentInfo and one on the
 * signed-in user's node under Users. It attaches CouponWithdrawClickListener instances with codes
 * 0 to 5 to four screen buttons and two dialog buttons. Option button backgrounds and five amount
 * labels are set from walletBalance and minimumWithdraw at creation. Both listener references are
 * kept in fields so that onDestroyView can detach the same instances; onCreateView must therefore
 * have run first.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.auth.FirebaseUser;
import app.databinding.GiftCardWithdrawBinding;
import app.data.AppDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import lib.version.TypedHolder;
import androidx.viewbinding.ViewBindings;
import com.ng.ng_tournament.R;

/**
 * Fragment whose public fields hold the dialog views, Firebase handles and listener instances
 * created in onCreateView, which the click listeners receive through the this reference passed to
 * them.
 */
public class WithdrawFragment extends Fragment {
    /**
     * Threshold compared with walletBalance when the view is created, and shown as text in five
     * amount labels and in a toast; its value at that moment is what the screen displays.
     */
    public long minimumWithdraw;
    /**
     * Built once per view creation with the coupon-withdraw layout; its buttons and inputs are
     * looked up right after setContentView and stored in the fields below.
     */
    public Dialog dialog;
    public AppCompatButton applyButton;
    public AppCompatButton dismissButton;
    /**
     * Balance compared with minimumWithdraw in onCreateView to pick enabled or disabled
     * backgrounds for the three option buttons.
     */
    public long walletBalance;
    public ImageView dialogImageView;
    public TextView dialogTitle;
    public String userName;
    public String email;
    /**
     * Filled from the dialog view with ID couponInput, not from a view named after the amount.
     */
    public EditText amountInput;
    public EditText upiInput;
    /**
     * Holds the root scroll view plus the buttons, progress bars and amount labels used after
     * setup; it is assigned only when every required view lookup succeeds.
     */
    public GiftCardWithdrawBinding binding;
    public DatabaseReference requestRef;
    /**
     * Default FirebaseDatabase instance, used both to attach listeners in onCreateView and to
     * detach them in onDestroyView.
     */
    public FirebaseDatabase database;
    public FirebaseUser currentUser;
    /**
     * Kept so onDestroyView can remove exactly the instances that were added; removeEventListener
     * works by instance on the same path, so a new object would not detach anything.
     */
    public ValueEventListener infoListener, userListener;

    /**
     * Inflates the layout and checks 34 child views one by one, nesting each lookup inside the
     * previous success. Only when all are present does it wire the binding, dialog, listeners and
     * texts, then return the root. Any failed lookup drops out of the nesting to the
     * NullPointerException at the end, which names the missing resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reassigned just before each lookup, so when a lookup returns null it still holds that
        // view's ID for the error message at the end.
        int id;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View root = inflater.inflate(R.layout.fragment_withdraw, container, false);
        // Every required view is looked up in turn; the first missing one is reported below.
        id = R.id.mainButton;
        // findChildViewById searches the descendants of root and returns null when no view has the
        // ID, which is what each null check below relies on.
        AppCompatButton mainButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
        if (mainButton != null) {
            id = R.id.optionButton1;
            AppCompatButton optionButton1 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (optionButton1 != null) {
                id = R.id.cardView1;
                // The card views here, and later the rotate, rotated, ivImage, withdraw text and
                // label views, are only checked for presence; none of them is passed to the
                // binding or kept in a field.
                CardView cardView1 = (CardView) ViewBindings.findChildViewById(root, id);
                if (cardView1 != null) {
                    id = R.id.cardView6;
                    CardView cardView6 = (CardView) ViewBindings.findChildViewById(root, id);
                    if (cardView6 != null) {
                        id = R.id.cardView8;
                        CardView cardView8 = (CardView) ViewBindings.findChildViewById(root, id);
                        if (cardView8 != null) {
                            id = R.id.cardView9;
                            CardView cardView9 = (CardView) ViewBindings.findChildViewById(root, id);
                            if (cardView9 != null) {
                                id = R.id.amountText;
                                TextView amountText = (TextView) ViewBindings.findChildViewById(root, id);
                                if (amountText != null) {
                                    id = R.id.firstProgress;
                                    ProgressBar firstProgress = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                    if (firstProgress != null) {
                                        id = R.id.optionButton2;
                                        AppCompatButton optionButton2 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                        if (optionButton2 != null) {
                                            id = R.id.optionButton3;
                                            AppCompatButton optionButton3 = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                                            if (optionButton3 != null) {
                                                id = R.id.rotate1;
                                                ImageView rotate1 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                if (rotate1 != null) {
                                                    id = R.id.rotate2;
                                                    ImageView rotate2 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                    if (rotate2 != null) {
                                                        id = R.id.rotate3;
                                                        ImageView rotate3 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                        if (rotate3 != null) {
                                                            id = R.id.rotated;
                                                            ImageView rotated = (ImageView) ViewBindings.findChildViewById(root, id);
                                                            if (rotated != null) {
                                                                id = R.id.rotated1;
                                                                ImageView rotated1 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                if (rotated1 != null) {
                                                                    id = R.id.ivImage;
                                                                    ImageView ivImage = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                    if (ivImage != null) {
                                                                        id = R.id.rotated3;
                                                                        ImageView rotated3 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                        if (rotated3 != null) {
                                                                            id = R.id.rotated4;
                                                                            ImageView rotated4 = (ImageView) ViewBindings.findChildViewById(root, id);
                                                                            if (rotated4 != null) {
                                                                                id = R.id.secondProgress;
                                                                                ProgressBar secondProgress = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                                                                if (secondProgress != null) {
                                                                                    id = R.id.withdrawText1;
                                                                                    TextView withdrawText1 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (withdrawText1 != null) {
                                                                                        id = R.id.withdrawText2;
                                                                                        TextView withdrawText2 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (withdrawText2 != null) {
                                                                                            id = R.id.withdrawText3;
                                                                                            TextView withdrawText3 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (withdrawText3 != null) {
                                                                                                id = R.id.thirdProgress;
                                                                                                ProgressBar thirdProgress = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                                                                                if (thirdProgress != null) {
                                                                                                    id = R.id.fourthProgress;
                                                                                                    ProgressBar fourthProgress = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                                                                                    if (fourthProgress != null) {
                                                                                                        id = R.id.amountText1;
                                                                                                        TextView amountText1 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (amountText1 != null) {
                                                                                                            id = R.id.amountText2;
                                                                                                            TextView amountText2 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (amountText2 != null) {
                                                                                                                id = R.id.amountText3;
                                                                                                                TextView amountText3 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (amountText3 != null) {
                                                                                                                    id = R.id.labelText1;
                                                                                                                    TextView labelText1 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (labelText1 != null) {
                                                                                                                        id = R.id.labelText2;
                                                                                                                        TextView labelText2 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (labelText2 != null) {
                                                                                                                            id = R.id.labelText3;
                                                                                                                            TextView labelText3 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (labelText3 != null) {
                                                                                                                                id = R.id.labelText4;
                                                                                                                                TextView labelText4 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (labelText4 != null) {
                                                                                                                                    id = R.id.labelText5;
                                                                                                                                    TextView labelText5 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (labelText5 != null) {
                                                                                                                                        id = R.id.labelText6;
                                                                                                                                        TextView labelText6 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (labelText6 != null) {
                                                                                                                                            id = R.id.amountText4;
                                                                                                                                            TextView amountText4 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (amountText4 != null) {
                                                                                                                                                // The layout's root must be a NestedScrollView; any
                                                                                                                                                // other root type makes this cast throw
                                                                                                                                                // ClassCastException.
                                                                                                                                                NestedScrollView rootView = (NestedScrollView) root;
                                                                                                                                                // The argument order must match the binding
                                                                                                                                                // constructor's parameter order, since several
                                                                                                                                                // arguments share a type (four buttons, four
                                                                                                                                                // progress bars, five text views) and a swap would
                                                                                                                                                // still compile.
                                                                                                                                                this.binding = new GiftCardWithdrawBinding(rootView, mainButton, optionButton1, amountText, firstProgress, optionButton2, optionButton3, secondProgress, thirdProgress, fourthProgress, amountText1, amountText2, amountText3, amountText4);

                                                                                                                                                // Firebase handles are fetched only after the layout
                                                                                                                                                // passes its checks, so a missing view ends creation
                                                                                                                                                // before any listener is registered.
                                                                                                                                                this.database = FirebaseDatabase.getInstance();
                                                                                                                                                // A signed-in user is a precondition: getCurrentUser
                                                                                                                                                // returns null when no one is signed in, and getUid
                                                                                                                                                // is called on this value when the Users listener is
                                                                                                                                                // attached below.
                                                                                                                                                this.currentUser = FirebaseAuth.getInstance().getCurrentUser();

                                                                                                                                                // The fragment is attached during onCreateView, so
                                                                                                                                                // getContext supplies the context for the dialog.
                                                                                                                                                this.dialog = new Dialog(this.getContext());

                                                                                                                                                // The content view must be set before the
                                                                                                                                                // findViewById calls below, because those calls
                                                                                                                                                // search the dialog's content and return null if it
                                                                                                                                                // is not there yet.
                                                                                                                                                this.dialog.setContentView(R.layout.dialog_coupon_withdraw);

                                                                                                                                                // getWindow can return null, so both the transparent
                                                                                                                                                // background and the non-cancelable flag are applied
                                                                                                                                                // only when a window exists.
                                                                                                                                                if (this.dialog.getWindow() != null) {
                                                                                                                                                    this.dialog.getWindow()
                                                                                                                                                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                                                                    // With cancelable off, back presses and outside
                                                                                                                                                    // touches do not close the dialog, leaving the
                                                                                                                                                    // dismiss and apply buttons as the way to act on it.
                                                                                                                                                    this.dialog.setCancelable(false);
                                                                                                                                                }

                                                                                                                                                // These lookups return null if the dialog layout
                                                                                                                                                // lacks the ID; the listeners set on dismissButton
                                                                                                                                                // and applyButton near the end rely on both being
                                                                                                                                                // present.
                                                                                                                                                this.dismissButton = this.dialog.findViewById(R.id.dismissButton);

                                                                                                                                                this.applyButton = this.dialog.findViewById(R.id.applyButton);

                                                                                                                                                // Stored as amountInput even though the dialog ID is
                                                                                                                                                // couponInput; click listeners reading amountInput
                                                                                                                                                // get this field.
                                                                                                                                                this.amountInput = this.dialog.findViewById(R.id.couponInput);

                                                                                                                                                this.upiInput = this.dialog.findViewById(R.id.upiInput);

                                                                                                                                                // Looked up from the dialog layout, not from the
                                                                                                                                                // fragment root, so these fields refer to views
                                                                                                                                                // inside the dialog.
                                                                                                                                                this.dialogImageView = this.dialog.findViewById(R.id.successImage);

                                                                                                                                                this.dialogTitle = this.dialog.findViewById(R.id.nextWithdrawText);

                                                                                                                                                // Listens on the top-level PaymentInfo node; the
                                                                                                                                                // instance is saved in infoListener in the same
                                                                                                                                                // expression so onDestroyView can remove it from the
                                                                                                                                                // same path.
                                                                                                                                                this.database.getReference()
                                                                                                                                                        .child("PaymentInfo")
                                                                                                                                                        .addValueEventListener(infoListener = new TypedHolder(this, 14));

                                                                                                                                                // Each button shares the listener class and is told
                                                                                                                                                // apart by its code: mainButton 0, optionButton1 1,
                                                                                                                                                // optionButton2 2, optionButton3 3; the dialog
                                                                                                                                                // buttons take 4 and 5 below.
                                                                                                                                                this.binding.mainButton
                                                                                                                                                        .setOnClickListener(new CouponWithdrawClickListener(this, 0));

                                                                                                                                                this.binding.optionButton1
                                                                                                                                                        .setOnClickListener(new CouponWithdrawClickListener(this, 1));

                                                                                                                                                this.binding.optionButton2
                                                                                                                                                        .setOnClickListener(new CouponWithdrawClickListener(this, 2));

                                                                                                                                                this.binding.optionButton3
                                                                                                                                                        .setOnClickListener(new CouponWithdrawClickListener(this, 3));

                                                                                                                                                // Firebase delivers ValueEventListener callbacks
                                                                                                                                                // asynchronously, so this comparison uses the field
                                                                                                                                                // values present now, not data from the listeners
                                                                                                                                                // just registered. If nothing has set them, both are
                                                                                                                                                // 0, and 0 < 0 is false, so the enabled branch runs.
                                                                                                                                                if (walletBalance < minimumWithdraw) {
                                                                                                                                                    // The message is built by concatenation with no
                                                                                                                                                    // space before the unit; with minimumWithdraw 50 it
                                                                                                                                                    // reads Minimum Withdraw 50rs.
                                                                                                                                                    Toast.makeText(this.getContext(), "Minimum Withdraw " + minimumWithdraw + "rs", Toast.LENGTH_SHORT)
                                                                                                                                                            .show();
                                                                                                                                                    // Only the backgrounds change here; each button
                                                                                                                                                    // keeps the click listener attached above, so a
                                                                                                                                                    // press still reaches its listener.
                                                                                                                                                    this.binding.optionButton1
                                                                                                                                                            .setBackgroundResource(R.drawable.bg_button_disabled);
                                                                                                                                                    this.binding.optionButton2
                                                                                                                                                            .setBackgroundResource(R.drawable.bg_button_disabled);
                                                                                                                                                    this.binding.optionButton3
                                                                                                                                                            .setBackgroundResource(R.drawable.bg_button_disabled);
                                                                                                                                                } else {
                                                                                                                                                    // Balance equal to the minimum counts as enough:
                                                                                                                                                    // with walletBalance 100 and minimumWithdraw 100 the
                                                                                                                                                    // check above is false and this branch runs.
                                                                                                                                                    this.binding.optionButton1
                                                                                                                                                            .setBackgroundResource(R.drawable.bg_button_enabled);
                                                                                                                                                    this.binding.optionButton2
                                                                                                                                                            .setBackgroundResource(R.drawable.bg_button_enabled);
                                                                                                                                                    this.binding.optionButton3
                                                                                                                                                            .setBackgroundResource(R.drawable.bg_button_enabled);
                                                                                                                                                }

                                                                                                                                                // All five amount labels show the same
                                                                                                                                                // minimumWithdraw value as plain digits; for
                                                                                                                                                // example, 100 becomes the text 100.
                                                                                                                                                this.binding.amountText
                                                                                                                                                        .setText(String.valueOf(minimumWithdraw));
                                                                                                                                                this.binding.amountText1
                                                                                                                                                        .setText(String.valueOf(minimumWithdraw));
                                                                                                                                                this.binding.amountText2
                                                                                                                                                        .setText(String.valueOf(minimumWithdraw));
                                                                                                                                                this.binding.amountText3
                                                                                                                                                        .setText(String.valueOf(minimumWithdraw));
                                                                                                                                                this.binding.amountText4
                                                                                                                                                        .setText(String.valueOf(minimumWithdraw));
                                                                                                                                                // Listens on Users/<uid> for the signed-in user; the
                                                                                                                                                // instance is saved in userListener so onDestroyView
                                                                                                                                                // can detach it from the same child path.
                                                                                                                                                this.database.getReference()
                                                                                                                                                        .child("Users")
                                                                                                                                                        .child(this.currentUser.getUid())
                                                                                                                                                        .addValueEventListener(userListener = new AppDatabase(this, 14));

                                                                                                                                                // Dialog button listeners are attached last, after
                                                                                                                                                // the dialog fields they rely on have all been
                                                                                                                                                // assigned.
                                                                                                                                                dismissButton.setOnClickListener(new CouponWithdrawClickListener(this, 4));

                                                                                                                                                applyButton.setOnClickListener(new CouponWithdrawClickListener(this, 5));

                                                                                                                                                // The NestedScrollView root is returned as the
                                                                                                                                                // fragment's view; reaching here means all 34
                                                                                                                                                // lookups succeeded.
                                                                                                                                                return rootView;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the first lookup that returned null; getResourceName turns it
        // into the package-qualified resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        // Thrown as NullPointerException so a missing layout view fails fast at creation, instead
        // of later when a null view would be used.
        throw new NullPointerException(message);
    }

    /**
     * Detaches both listeners when the view is torn down, so they stop receiving database updates
     * for a view that no longer exists. It relies on onCreateView having assigned database,
     * currentUser and both listener fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The path must match the one used in onCreateView, because removeEventListener only
        // detaches a listener from the reference it was added to.
        database.getReference().child("PaymentInfo").removeEventListener(infoListener);
        // getUid is read again here; it must give the same uid as at creation for the Users
        // listener to be found on its original path.
        database.getReference().child("Users").child(currentUser.getUid()).removeEventListener(userListener);
    }
}
