/*
 * One adapter class plays many unrelated callback roles, chosen by the kind passed at
 * construction, with the object it serves held in value. Each callback reads value by casting it
 * to the type its role expects, and some also switch on kind to pick a branch. A holder must
 * therefore only be registered for the callbacks that match its kind and payload, or the cast
 * throws ClassCastException. The roles cover content info, menu events, window insets, activity
 * results, database listeners, profile-install reports, a token continuation, layout bounds and
 * event logging. Each role forwards to or updates the object in value, so the holder itself keeps
 * no state beyond value and the queue of pending launches.
 */
package lib.version;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import app.ui.list.MultiTypeAdapter;

import com.airbnb.lottie.animation.content.TrimPathContent;

import com.google.firebase.appcheck.AppCheckTokenResult;

import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Path;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentController;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;
import com.ng.ng_tournament.Activity.NotificationActivity;
import com.ng.ng_tournament.Activity.ScoreActivity;
import com.ng.ng_tournament.Activity.WalletActivity;
import com.ng.ng_tournament.MainActivity;
import com.ng.ng_tournament.model.BannerModel;
import com.ng.ng_tournament.model.NotificationModel;
import com.ng.ng_tournament.model.PaymentModel;
import com.ng.ng_tournament.model.User;

import androidx.core.util.Preconditions;
import com.google.firebase.FirebaseException;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;

import android.util.Pair;
import java.util.ArrayDeque;

import de.hdodenhof.circleimageview.CircleImageView;



import app.ui.NavItemListener;
import app.click.LinkClickListener;
import app.ui.CouponWithdrawFragment;
import app.ui.WithdrawFragment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;



import measurement.EventLogger;
import measurement.MeasurementContext;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;

import androidx.appcompat.view.menu.MenuBuilder;
import measurement.TaskRunnable;

import navview.InsetsFrameLayout;
import navview.NavMenuPresenter;

import app.dashboard.DashboardFragment;
import app.dashboard.PayHistoryFragment;

import com.airbnb.lottie.utils.Utils;

import androidx.profileinstaller.ProfileInstaller;

import recycler.BoundsCallback;
import androidx.recyclerview.widget.RecyclerView;


import androidx.core.view.OnApplyWindowInsetsListener;
import viewcompat.ContentInfoWrapper;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import com.ng.ng_tournament.R;

public final class TypedHolder implements ContentInfoWrapper,MenuBuilder.Callback,OnApplyWindowInsetsListener,ActivityResultCallback,ValueEventListener,ProfileInstaller.DiagnosticsCallback,Continuation,BoundsCallback,EventLogger {
    /**
     * Declared volatile so a write made on one thread is seen by readers on other threads without
     * extra locking.
     */
    public static volatile TypedHolder sharedInstance;
    // Selects which role this instance plays; each callback switches on it.
    public final int kind;
    /**
     * Role payload whose runtime type must match kind, since every callback casts it without
     * checking.
     */
    public Object value;
    // Intent-sender launches not yet answered: who launched them and with which request code.
    public final ArrayDeque<Pair<String, Integer>> launchedFragments = new ArrayDeque<>();

    /**
     * Kind 1 gets an empty ArrayList, which is the list applyTrimPaths walks, and every other kind
     * gets an empty HashSet.
     */
    public TypedHolder(int kind) {
        super();
        this.kind = kind;
        switch(kind) {
            case 1:
                this.value = new ArrayList();
                return;
            default:
                this.value = new HashSet();
                return;
        }
    }

    /**
     * The boolean only selects this overload, and value stays null until a caller assigns it.
     */
    public TypedHolder(int kind, boolean flag) {
        super();
        this.kind = kind;
    }

    /**
     * General form used when the payload already exists, for example the Toolbar wrapped as kind 0
     * in onMenuModeChange.
     */
    public TypedHolder(Object value, int kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    public TypedHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        super();
        this.kind = 7;
        this.value = new InputContentInfoCompat(contentUri, description, linkUri);
    }

    public TypedHolder(ContentInfo info) {
        super();
        this.kind = 6;
        this.value = info;
    }

    /**
     * checkNotNull throws before the emoji helper is built, so a null field fails with the given
     * message rather than inside the helper.
     */
    public TypedHolder(EditText editText) {
        super();
        this.kind = 9;
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.value = new EmojiEditTextHelper(editText);
    }

    /**
     * Only the image view is kept, and the layout argument is not stored.
     */
    public TypedHolder(LinearLayout layout, ImageView imageView) {
        super();
        this.kind = 21;
        this.value = imageView;
    }

    /**
     * Event logging for a MeasurementHost held in value. A non-empty appId posts a TaskRunnable
     * tagged 8 to the host scheduler, so the event is handled later and not on this call.
     * TextUtils.isEmpty treats both null and "" as empty. In that case a warning is written only
     * when the host has a context, and otherwise the event is dropped with no trace.
     */
    @Override
    public void logEvent(String appId, String name, Bundle params) {
        MeasurementHost host = (MeasurementHost)this.value;
        if(!TextUtils.isEmpty(appId)) {
            host.getScheduler().post(new TaskRunnable(this, appId, name, params, 8));
        }
        else {
            MeasurementContext context = host.context;
            if(context != null) {
                MeasurementLogger logger = context.logger;
                MeasurementContext.ensureInitialized(logger);
                logger.warning.log("AppId not known when logging event", name);
                return;
            }
        }
    }

    /**
     * The four content-info accessors below require kind 6, where value holds a platform
     * ContentInfo, and each returns that object's own data.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo)this.value).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo)this.value).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo)this.value;
    }

    @Override
    public int getSource() {
        return ((ContentInfo)this.value).getSource();
    }

    /**
     * The bounds methods below read value as a RecyclerView.LayoutManager and report positions in
     * that manager's pixel space.
     */
    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager)this.value).getChildAt(index);
    }

    /**
     * Code 5 has its own message, and codes 1 to 4 map to their names. Any other code logs an
     * empty string. The data argument is never read.
     */
    @Override
    public void onDiagnosticReceived(int code, Object data) {
        if(code != 5) {
            String message = code == 1 ? "DIAGNOSTIC_CURRENT_PROFILE_EXISTS" : code == 2 ? "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST" : code == 3 ? "DIAGNOSTIC_REF_PROFILE_EXISTS" : code == 4 ? "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST" : "";
            Log.d("ProfileInstaller", message);
            return;
        }
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * The right content edge is the width minus the right padding, so a width of 1080 with padding
     * 16 gives 1064.
     */
    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.value;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    /**
     * The left content edge is just the left padding, because children are laid out from x = 0.
     */
    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager)this.value).getPaddingLeft();
    }

    /**
     * The bottom margin is added to the decorated edge, so an edge of 200 with margin 8 reports
     * 208. The child's layout params must be MarginLayoutParams, or the cast throws.
     */
    @Override
    public int getDecoratedBottom(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        return ((RecyclerView.LayoutManager)this.value).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    /**
     * The top margin is subtracted so the margin counts as part of the child, for example 100 with
     * margin 8 gives 92.
     */
    @Override
    public int getDecoratedTop(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        return ((RecyclerView.LayoutManager)this.value).getDecoratedTop(view) - layoutParams.topMargin;
    }

    // Applies the trim paths in reverse order to the given path.
    public void applyTrimPaths(Path path) {
        // The list is the one built by kind 1. Null and hidden entries are skipped. Start and end
        // are scaled by 1/100 and the offset by 1/360, so values of 25, 75 and 90 pass as 0.25,
        // 0.75 and 0.25.
        ArrayList trimPaths = (ArrayList)this.value;
        for(int i = trimPaths.size() - 1; i >= 0; i--) {
            TrimPathContent trimPath = (TrimPathContent)trimPaths.get(i);
            if(trimPath != null && !trimPath.isHidden()) {
                Utils.applyTrimPathIfNeeded(path, trimPath.getStart().getValue() / 100.0F, trimPath.getEnd().getValue() / 100.0F, trimPath.getOffset().getValue() / 360.0F);
            }
        }
    }

    /**
     * Tells the FragmentActivity in value that its state is no longer treated as saved.
     */
    public void dispatchToFragmentManager() {
        ((FragmentActivity)this.value).onStateNotSaved();
    }

    /**
     * Kind 23 forwards to a kind-0 holder wrapping the parent Toolbar, and only when the parent is
     * a Toolbar. Kind 5 ignores the call. The default branch does nothing while the overflow menu
     * is open or when the toolbar's context is not a FragmentActivity. Otherwise it lets each
     * fragment prepare the menu if that fragment is not hidden, has an options menu and has its
     * menu visible.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        switch(this.kind) {
            case 23: {
                // Kind 0 sends the forwarded call to the default branch, where value is read as a
                // Toolbar.
                MenuBuilder.Callback callback = ((ActionMenuView)this.value).getParent() instanceof Toolbar ? new TypedHolder(((ActionMenuView)this.value).getParent(), 0) : null;
                if(callback != null) {
                    callback.onMenuModeChange(menu);
                }
                break;
            }
            case 5: {
                break;
            }
            default: {
                Toolbar toolbar = (Toolbar)this.value;
                if(toolbar.isOverflowMenuShowing()) {
                    return;
                }
                if(!(toolbar.getContext() instanceof FragmentActivity)) {
                    return;
                }
                Iterator iterator = ((FragmentActivity)toolbar.getContext()).getSupportFragmentManager().getFragments().iterator();
                // Runs until the iterator is exhausted, returning from inside the loop.
                while(true) {
                    if(iterator.hasNext()) {
                        Fragment provider = (Fragment)iterator.next();
                        if(!provider.isHidden() && provider.hasOptionsMenu() && provider.isMenuVisible()) provider.onPrepareOptionsMenu(menu);
                    }
                    else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Kind 5 maps the home item to DashboardFragment and the history item to PayHistoryFragment.
     * Any other item returns before a fragment is made. It returns false even after loading, so
     * the selection is not marked as consumed. Kind 23 offers the item to each fragment in order
     * and reports it handled at the first fragment that accepts it. Every other kind returns
     * false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch(this.kind) {
            case 5: {
                NavItemListener listener = (NavItemListener)this.value;
                if(listener != null) {
                    MainActivity activity = listener.activity;
                    int itemId = item.getItemId();
                    Fragment fragment;
                    if(itemId == R.id.home) {
                        fragment = new DashboardFragment();
                    }
                    else {
                        if(itemId != R.id.history) {
                            return false;
                        }
                        fragment = new PayHistoryFragment();
                    }
                    activity.loadFragment(fragment);
                }
                return false;
            }
            case 23: {
                // The item is dispatched only when the menu view's context is a FragmentActivity,
                // since the fragment manager is reached through it.
                ActionMenuView clickListener = ((ActionMenuView)this.value).getContext() instanceof FragmentActivity ? (ActionMenuView)this.value : null;
                if(clickListener != null) {
                    Iterator iterator = ((FragmentActivity)clickListener.getContext()).getSupportFragmentManager().getFragments().iterator();
                    while(iterator.hasNext()) {
                        if(((Fragment)iterator.next()).onOptionsItemSelected(item)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Stores the system-window insets in the layout's rectangle, creating it on first use. It
     * returns the consumed insets so the insets are not passed further down. With no presenter
     * only the draw flag is updated. With a presenter the menu padding follows the insets and the
     * header also receives them.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsFrameLayout layout = (InsetsFrameLayout)this.value;
        if(layout.insetsRect == null) {
            layout.insetsRect = new Rect();
        }
        layout.insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        NavMenuPresenter presenter = layout.presenter;
        if(presenter == null) {
            // Drawing is skipped when the insets are all zero or no foreground is set, since
            // nothing would be painted.
            layout.setWillNotDraw(insets.getSystemWindowInsets().equals(Insets.NONE) || layout.insetForeground == null);
            layout.postInvalidateOnAnimation();
            return insets.consumeSystemWindowInsets();
        }
        int top = insets.getSystemWindowInsetTop();
        int currentTop = presenter.topInset;
        // The top padding is recomputed only when the top inset changes, which avoids setPadding
        // calls that would not alter anything.
        if(currentTop != top) {
            presenter.topInset = top;
            int paddingTop = 0;
            // The menu takes the top inset only when the header is empty and applyTopInset is set.
            // So a top of 24 gives padding 24 with an empty header and 0 once the header has a
            // child.
            if(presenter.headerLayout.getChildCount() <= 0 && presenter.applyTopInset) {
                paddingTop = presenter.topInset;
            }
            presenter.menuView.setPadding(0, paddingTop, 0, presenter.menuView.getPaddingBottom());
        }
        // Unlike the top, the bottom padding is set on every call from the current bottom inset.
        presenter.menuView.setPadding(0, presenter.menuView.getPaddingTop(), 0, insets.getSystemWindowInsetBottom());
        ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, insets);
        layout.setWillNotDraw(insets.getSystemWindowInsets().equals(Insets.NONE) || layout.insetForeground == null);
        layout.postInvalidateOnAnimation();
        return insets.consumeSystemWindowInsets();
    }

    /**
     * Kind 15 shows the raw error message, while kind 16 and the default branch add an "Error: "
     * prefix. Kinds 13, 14 and 17 ignore the error. The default branch reads value as a
     * WalletActivity, so any other kind that reaches it must hold one.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        switch(this.kind) {
            case 15: {
                String message = error.getMessage();
                Toast.makeText(((AddMannualPaymentActivity)this.value), message, Toast.LENGTH_SHORT).show();
                break;
            }
            case 16: {
                String text = "Error: " + error.getMessage();
                Toast.makeText(((NotificationActivity)this.value), text, Toast.LENGTH_SHORT).show();
                return;
            }
            case 13: 
            case 14: {
                break;
            }
            case 17: {
                return;
            }
            default: {
                String text = "Error: " + error.getMessage();
                Toast.makeText(((WalletActivity)this.value), text, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    /**
     * Each kind decodes the snapshot into its model and pushes the fields into the screen held in
     * value.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch(this.kind) {
            case 13: {
                User user = snapshot.getValue(User.class);
                CouponWithdrawFragment fragment = (CouponWithdrawFragment)this.value;
                fragment.balance = user.getWinBalance();
                fragment.userName = user.getUsername();
                fragment.email = user.getEmail();
                fragment.binding.nameText.setText(user.getName());
                fragment.binding.balanceText.setText(String.valueOf(user.getWinBalance()));
                // Runs after balance is stored, because it compares that stored balance with
                // minWithdraw to update the submit button.
                LinkClickListener.showReach(fragment.balance, fragment.minWithdraw, fragment.binding.submitButton);
                RequestCreator request = Picasso.get().load(user.getProfile());
                request.placeholder(R.drawable.profile_placeholder);
                request.into(fragment.binding.profileImage);
                return;
            }
            case 14: {
                PaymentModel model = snapshot.getValue(PaymentModel.class);
                WithdrawFragment fragment = (WithdrawFragment)this.value;
                fragment.minimumWithdraw = model.getMinWithdraw();
                // Narrowed to int because ProgressBar.setMax takes an int, while the labels below
                // show fragment.minimumWithdraw and not this copy.
                int max = (int)model.getMinWithdraw();
                fragment.binding.firstProgress.setMax(max);
                fragment.binding.secondProgress.setMax(max);
                fragment.binding.thirdProgress.setMax(max);
                fragment.binding.fourthProgress.setMax(max);
                LinkClickListener.showReach(fragment.walletBalance, fragment.minimumWithdraw,
                        fragment.binding.optionButton1, fragment.binding.optionButton2, fragment.binding.optionButton3);
                // All five amount labels show the same minimum.
                for (TextView minimumText : new TextView[] {fragment.binding.amountText, fragment.binding.amountText1,
                        fragment.binding.amountText2, fragment.binding.amountText3, fragment.binding.amountText4}) {
                    minimumText.setText(String.valueOf(fragment.minimumWithdraw));
                }
                return;
            }
            case 15: {
                // Only stores contact details on the activity and updates no views.
                User user = snapshot.getValue(User.class);
                AddMannualPaymentActivity activity = (AddMannualPaymentActivity)this.value;
                activity.userEmail = user.getEmail();
                activity.userPhone = user.getPhoneno();
                activity.userName = user.getName();
                return;
            }
            case 16: {
                ((NotificationActivity)this.value).notifications.clear();
                Iterator iterator = snapshot.getChildren().iterator();
                NotificationActivity activity;
                while(true) {
                    boolean hasNext = iterator.hasNext();
                    activity = (NotificationActivity)this.value;
                    if(!hasNext) {
                        break;
                    }
                    DataSnapshot child = (DataSnapshot)iterator.next();
                    NotificationModel model = child.getValue(NotificationModel.class);
                    activity.loadingDialog.dismiss();
                    activity.notifications.add(model);
                }
                // This dismiss also covers an empty snapshot, where the loop body never runs.
                activity.loadingDialog.dismiss();
                // A new adapter is built on each change and bound to the activity's list, so the
                // view always shows the latest rebuild.
                MultiTypeAdapter adapter = new MultiTypeAdapter(1);
                adapter.context = activity;
                adapter.items = activity.notifications;
                activity.adapter = adapter;
                activity.binding.recyclerView.setAdapter(adapter);
                activity.adapter.notifyDataSetChanged();
                return;
            }
            case 17: {
                // Fills the score screen, with kills shown as "kill: N" and matches as "Play: N",
                // and loads the profile picture with a placeholder.
                User user = snapshot.getValue(User.class);
                ScoreActivity activity = (ScoreActivity)this.value;
                ((TextView)activity.binding.earningText).setText(String.valueOf(user.getTotalEarning()));
                ((TextView)activity.binding.nameText).setText(user.getName());
                ((TextView)activity.binding.killText).setText("kill: " + user.getTotalkills());
                ((TextView)activity.binding.matchText).setText("Play: " + user.getMatchplayed());
                RequestCreator request = Picasso.get().load(user.getProfile());
                request.placeholder(R.drawable.profile_placeholder);
                request.into((CircleImageView)activity.binding.profileImage);
                return;
            }
            default: {
                BannerModel model = snapshot.getValue(BannerModel.class);
                return;
            }
        }
    }

    /**
     * The oldest pending launch is removed before the fragment lookup, so it is consumed even when
     * the fragment is not found and the next result pairs with the next launch. The fragment
     * receives the request code stored at launch together with the result's code and data.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivityResult resultData = (ActivityResult)result;
        FragmentController controller = (FragmentController)this.value;
        Pair<String, Integer> launchInfo = this.launchedFragments.pollFirst();
        if(launchInfo == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = launchInfo.first;
        Fragment fragment = controller.findFragmentByWho(who);
        if(fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(launchInfo.second, resultData.getResultCode(), resultData.getData());
    }

    /**
     * Maps the code to a name, and code 9 or any unknown code logs an empty string. Codes 6, 7 and
     * 8 are logged as errors with data cast to Throwable, and the rest at debug level. The
     * receiver's result code is set afterwards in every case.
     */
    @Override
    public void onResultReceived(int code, Object data) {
        String str;
        switch(code) {
            case 1: {
                str = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                str = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                str = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                str = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                str = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            default: {
                str = "";
                break;
            }
        }
        if(code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
        }
        else {
            Log.e("ProfileInstaller", str, ((Throwable)data));
        }
        ((ProfileInstallReceiver)this.value).setResultCode(code);
    }

    /**
     * Builds on the URI held in value. On success the token is set as the fragment fac=TOKEN even
     * when the result also carries an error, which is then only logged. On failure the URI is
     * rebuilt unchanged.
     */
    @Override
    public Object then(Task task) {
        Uri.Builder builder = ((Uri)this.value).buildUpon();
        if(task.isSuccessful()) {
            AppCheckTokenResult result = (AppCheckTokenResult)task.getResult();
            FirebaseException error = result.getError();
            if(error != null) {
                Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: " + error);
            }
            builder.fragment("fac=" + result.getToken());
        }
        else {
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        }
        return builder.build();
    }

    /**
     * Kind 3 wraps its string in angle brackets, so "abc" prints as "<abc>". Kind 6 shows the
     * wrapped ContentInfo, and other kinds use the default Object text.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 3: {
                return "<" + (String)this.value + ">";
            }
            case 6: {
                return "ContentInfoCompat{" + (ContentInfo)this.value + "}";
            }
        }
        return super.toString();
    }
}
