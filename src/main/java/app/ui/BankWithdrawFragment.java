/*
 * Builds the bank withdrawal screen: it inflates the layout, confirms that each required view
 * exists, wraps six of them in a WithdrawBinding and then wires Firebase and the submit button.
 * Two ValueEventListeners are registered in onCreateView, on PaymentInfo and on the signed-in
 * user's Users node, and they are kept in fields so onDestroyView can detach the same instances
 * from the same paths. A progress dialog is shown while the screen is built and made
 * non-cancelable after showing. The submit button's look is chosen from balance and minWithdraw as
 * they stand when the view is created.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.click.LinkClickListener;
import app.data.AppDatabase;
import app.databinding.WithdrawBinding;
import app.dispatch.CallbackDispatcher;
import com.ng.ng_tournament.R;
import androidx.viewbinding.ViewBindings;

public class BankWithdrawFragment extends Fragment {

    //Declare View
    public WithdrawBinding binding;

    //Utils
    public Dialog progressDialog;
    public String userName;
    public String email;
    /**
     * balance is compared with minWithdraw in onCreateView; both are longs that start at 0.
     */
    public long balance, amount;
    public long minWithdraw;
    public FirebaseDatabase store;
    public FirebaseUser currentUser;
    public DatabaseReference requestRef;
    /**
     * Held so onDestroyView can pass the exact listener objects back to removeEventListener; a
     * newly created listener would not match the registered one.
     */
    public ValueEventListener infoListener, userListener;

    @Override

    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated tree is returned from this method and the
        // fragment manager attaches it.
        View view = inflater.inflate(R.layout.fragment_bank_withdraw, container, false);

        // id always holds the view ID last looked up, so when a check fails and control falls
        // through to the throw, the message names that missing view.
        int id = R.id.headerLayout;
        // Views only tested for null must exist in this layout but are not kept; only the header
        // image, name text, subtitle, amount input and submit button go into the binding, together
        // with the root.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.tvBalanceLabel;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.cardView10;
                if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.cardView3;
                    if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.cardView4;
                        if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.cardView5;
                            if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.headerImage;
                                CircleImageView profileImage = ((CircleImageView) ViewBindings.findChildViewById(view, id));
                                if (profileImage != null) {
                                    id = R.id.rotated1;
                                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.cardIcon1;
                                        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                            id = R.id.cardIcon2;
                                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.userName;
                                                TextView titleText = ((TextView) ViewBindings.findChildViewById(view, id));
                                                if (titleText != null) {
                                                    id = R.id.sectionTitle;
                                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                        id = R.id.tvBalance;
                                                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                            id = R.id.tvSubtitle;
                                                            TextView subtitleText = ((TextView) ViewBindings.findChildViewById(view, id));
                                                            if (subtitleText != null) {
                                                                id = R.id.tvCaption;
                                                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                    id = R.id.bankAmountInput;
                                                                    EditText amountInput = ((EditText) ViewBindings.findChildViewById(view, id));
                                                                    if (amountInput != null) {
                                                                        id = R.id.bankSubmitButton;
                                                                        AppCompatButton submitButton = ((AppCompatButton) ViewBindings.findChildViewById(view, id));
                                                                        if (submitButton != null) {
                                                                            // The cast requires the layout's root element to be
                                                                            // a NestedScrollView; any other root throws
                                                                            // ClassCastException here.
                                                                            NestedScrollView rootView = (NestedScrollView) view;
                                                                            binding = new WithdrawBinding(rootView,profileImage,titleText,subtitleText,amountInput,submitButton);

                                                                            //Init
                                                                            store = FirebaseDatabase.getInstance();
                                                                            // getCurrentUser() is null when no one is signed in,
                                                                            // and getUid() further down would then throw, so
                                                                            // this screen expects a signed-in user.
                                                                            currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                            // AppDatabase with kind 13 receives every
                                                                            // PaymentInfo snapshot until the listener is removed
                                                                            // in onDestroyView.
                                                                            infoListener = store.getReference().child("PaymentInfo").addValueEventListener(new AppDatabase(this,13));

                                                                            //Init Dialog
                                                                            progressDialog = new Dialog(getContext());
                                                                            progressDialog.setContentView(R.layout.loading_dialog);

                                                                            // getWindow() can be null; the transparent
                                                                            // background lets the loading layout's own shape
                                                                            // show instead of the default dialog frame.
                                                                            if (progressDialog.getWindow() != null){
                                                                                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                progressDialog.setCancelable(true);
                                                                            }

                                                                            // Shown while still cancelable, then locked below,
                                                                            // so back presses and outside taps no longer close
                                                                            // it.
                                                                            progressDialog.show();

                                                                            //blocking Cancels
                                                                            progressDialog.setCancelable(false);
                                                                            // Runs right after the listeners are registered,
                                                                            // with whatever balance and minWithdraw hold at that
                                                                            // moment; with both still 0, 0 >= 0 picks the
                                                                            // enabled background.
                                                                            if (balance >= minWithdraw)
                                                                            binding.submitButton.setBackgroundResource(R.drawable.bg_button_enabled);
                                                                          else
                                                                         {
                                                                            // For example, minWithdraw 100 gives the text
                                                                            // "Minimum Withdraw 100rs".
                                                                            Toast.makeText(getContext(), "Minimum Withdraw " +minWithdraw+"rs", Toast.LENGTH_SHORT).show();
                                                                            binding.submitButton.setBackgroundResource(R.drawable.bg_button_disabled);
                                                                            // Only this branch changes clickability; the enabled
                                                                            // branch changes the background alone.
                                                                            binding.submitButton.setClickable(false);

                                                                        }
                                                                            // LinkClickListener with kind 3 receives this
                                                                            // fragment and handles the tap.
                                                                            binding.submitButton.setOnClickListener(new LinkClickListener(this, 3));
                                                                            // CallbackDispatcher with kind 10 gets each snapshot
                                                                            // of the user's own node; the listener is kept for
                                                                            // removal in onDestroyView.
                                                                            userListener = store.getReference().child("Users").child(currentUser.getUid()).addValueEventListener(new CallbackDispatcher(this,10));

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

        // Reached only when a lookup above returned null; getResourceName turns the numeric ID
        // into its resource name for the message.
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both removals rebuild the same paths used when adding; store and currentUser must still
        // hold the values set in onCreateView.
        store.getReference().child("PaymentInfo").removeEventListener(infoListener);
        store.getReference().child("Users").child(currentUser.getUid()).removeEventListener(userListener);
    }
}
