package lib.version;

import activityresult.ActionListener;
import activityresult.ResultData;

import app.ui.list.MultiTypeAdapter;

import animation.TrimPath;

import appcheck.TokenResult;

import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Path;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.C_2;
import androidx.fragment.app.G_2;
import androidx.fragment.app.J_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.ng.ng_tournament.Activity.AddMannualPaymentActivity;
import com.ng.ng_tournament.Activity.NotificationActivity;
import com.ng.ng_tournament.Activity.ScoreActivity;
import com.ng.ng_tournament.Activity.WalletActivity;
import com.ng.ng_tournament.MainActivity;
import com.ng.ng_tournament.model.BannerModel;
import com.ng.ng_tournament.model.NotificationModel;
import com.ng.ng_tournament.model.PaymentModel;
import com.ng.ng_tournament.model.User;

import common.Checks;
import common.TokenError;

import compat.ContentUriRecord;

import database.EventData;
import database.EventSink;
import database.Reference;

import dbdata.Snapshot;

import dbnode.NamedNode;
import dbnode.SnapshotNode;

import de.hdodenhof.circleimageview.CircleImageView;

import fragmentstore.FragmentStore;

import graphics.InsetValues;

import home.NavItemListener;
import home.ProfileFragment;
import app.ui.WithdrawFragment;

import imageload.ImageLoader;
import imageload.ImageRequest;

import inputcontent.InputContentApi25;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.TagLogger;

import mapping.ValueMapper;

import measurement.EventLogger;
import measurement.MeasurementContext;
import measurement.MeasurementHost;
import measurement.MeasurementLogger;

import menu.MenuBuilder;
import menu.MenuCallback;
import menu.TaskRunnable;

import menuview.ItemClickListener;
import menuview.MenuItemClickHandler;
import menuview.OverflowPresenter;

import navigation.ItemSelectedListener;
import navigation.NavigationBar;

import navview.InsetsFrameLayout;
import navview.NavMenuPresenter;

import pages.FirstTabFragment;
import pages.SecondTabFragment;

import pathutil.PathTrimmer;

import profile.InstallCallback;

import recycler.BoundsCallback;
import recycler.ChildLayoutManager;
import recycler.ChildLayoutParams;

import state.SharedState;

import viewcompat.InsetsApplier;
import viewcompat.MenuItemSelectListener;
import viewcompat.ViewModelFactory;
import viewcompat.WindowInsetsImpl;
import viewcompat.WindowInsetsState;

import widgethelper.CallbackHolder;
import widgethelper.EditTextHelper;

public final class TypedHolder implements MenuItemSelectListener,MenuCallback,InsetsApplier,ActionListener,com.google.android.gms.common.internal.e_2,EventSink,MenuItemClickHandler,InstallCallback,Continuation,BoundsCallback,EventLogger {
    public static volatile TypedHolder sharedInstance;
    // Selects which role this instance plays; each callback switches on it.
    public final int kind;
    public Object value;

    public TypedHolder(int kind) {
        super();
        this.kind = kind;
        switch(kind) {
            case 1:
                ArrayList list = new ArrayList();
                this.value = list;
                return;
            default:
                this.value = new HashSet();
                return;
        }
    }

    public TypedHolder(int kind, boolean flag) {
        super();
        this.kind = kind;
    }

    public TypedHolder(Object value, int kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    public TypedHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        super();
        this.kind = 7;
        Object contentInfo = Build.VERSION.SDK_INT >= 25 ? new InputContentApi25(contentUri, description, linkUri) : new ContentUriRecord(contentUri, description, linkUri, 5);
        this.value = contentInfo;
    }

    public TypedHolder(ContentInfo info) {
        super();
        this.kind = 6;
        this.value = info;
    }

    public TypedHolder(EditText editText) {
        super();
        this.kind = 9;
        Checks.checkNotNull(editText, "editText cannot be null");
        this.value = new EditTextHelper(editText);
    }

    public TypedHolder(LinearLayout layout, ImageView imageView) {
        super();
        this.kind = 21;
        this.value = imageView;
    }

    private void handleMenuClose(MenuBuilder menu) {
    }

    private void handleStateCancel(EventData data) {
    }

    private void handleStateReset(EventData data) {
    }

    private void handleStateUpdate(EventData data) {
    }

    @Override
    public void logEvent(String appId, String name, Bundle params) {
        boolean empty = TextUtils.isEmpty(appId);
        MeasurementHost host = (MeasurementHost)this.value;
        if(!empty) {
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

    @Override
    public View getChildAt(int index) {
        return ((ChildLayoutManager)this.value).getChildAt(index);
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public int getParentEnd() {
        ChildLayoutManager layoutManager = (ChildLayoutManager)this.value;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    @Override
    public int getParentStart() {
        return ((ChildLayoutManager)this.value).getPaddingLeft();
    }

    @Override
    public int getDecoratedBottom(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams)view.getLayoutParams();
        return view.getBottom() + ((ChildLayoutParams)view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    @Override
    public int getDecoratedTop(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams)view.getLayoutParams();
        return view.getTop() - ((ChildLayoutParams)view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    // Applies the trim paths in reverse order to the given path.
    public void applyTrimPaths(Path path) {
        ArrayList trimPaths = (ArrayList)this.value;
        for(int i = trimPaths.size() - 1; i >= 0; i--) {
            TrimPath trimPath = (TrimPath)trimPaths.get(i);
            SharedState state = PathTrimmer.sharedState;
            if(trimPath != null && !trimPath.hidden) {
                PathTrimmer.applyTrim(path, trimPath.start.getValue() / 100.0F, trimPath.end.getValue() / 100.0F, trimPath.offset.getValue() / 360.0F);
            }
        }
    }

    public void dispatchToFragmentManager() {
        ((androidx.fragment.app.t_2)this.value).j.N();
    }

    @Override
    public void onCloseMenu(MenuBuilder menu) {
        switch(this.kind) {
            case 23: {
                MenuCallback callback = ((ActionMenuView)this.value).B;
                if(callback != null) {
                    callback.onCloseMenu(menu);
                }
                break;
            }
            case 5: {
                break;
            }
            default: {
                Toolbar toolbar = (Toolbar)this.value;
                OverflowPresenter presenter = toolbar.a.z;
                if(presenter != null && presenter.isOverflowShowing()) {
                    return;
                }
                Iterator iterator = ((CopyOnWriteArrayList<C_2>)toolbar.M_3.providers).iterator();
                while(true) {
                    if(iterator.hasNext()) {
                        C_2 provider = (C_2)iterator.next();
                        provider.a.s();
                    }
                    else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder menu, MenuItem item) {
        switch(this.kind) {
            case 5: {
                NavigationBar navigationBar = (NavigationBar)this.value;
                ItemSelectedListener listener = navigationBar.itemSelectedListener;
                if(listener != null) {
                    NavItemListener navItemListener = (NavItemListener)listener;
                    int page = MainActivity.currentPage;
                    MainActivity activity = navItemListener.activity;
                    int itemId = item.getItemId();
                    androidx.fragment.app.r_2 fragment;
                    if(itemId == 2131362273) {
                        fragment = new FirstTabFragment();
                    }
                    else {
                        if(itemId != 2131362274) {
                            return false;
                        }
                        fragment = new SecondTabFragment();
                    }
                    activity.loadFragment(fragment);
                }
                return false;
            }
            case 23: {
                ItemClickListener clickListener = ((ActionMenuView)this.value).G;
                if(clickListener != null) {
                    Iterator iterator = ((CopyOnWriteArrayList)((Toolbar)((CallbackHolder)clickListener).target).M_3.providers).iterator();
                    while(iterator.hasNext()) {
                        if(((C_2)iterator.next()).a.o()) {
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

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        InsetsFrameLayout layout = (InsetsFrameLayout)this.value;
        if(layout.insetsRect == null) {
            layout.insetsRect = new Rect();
        }
        layout.insetsRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        NavMenuPresenter presenter = ((NavigationView)layout).o;
        int top = insets.getTop();
        int currentTop = presenter.topInset;
        if(currentTop != top) {
            presenter.topInset = top;
            int paddingTop = 0;
            if(presenter.headerLayout.getChildCount() <= 0 && presenter.applyTopInset) {
                paddingTop = presenter.topInset;
            }
            presenter.menuView.setPadding(0, paddingTop, 0, presenter.menuView.getPaddingBottom());
        }
        presenter.menuView.setPadding(0, presenter.menuView.getPaddingTop(), 0, insets.getBottom());
        ViewModelFactory.dispatchInsets(presenter.headerLayout, insets);
        WindowInsetsImpl impl = insets.impl;
        layout.setWillNotDraw(impl.getSystemInsets().equals(InsetValues.NONE) || layout.insetForeground == null);
        layout.postInvalidateOnAnimation();
        return impl.consumeSystemInsets();
    }

    @Override
    public void onErrorResult(EventData error) {
        switch(this.kind) {
            case 15: {
                String message = error.message;
                Toast.makeText(((AddMannualPaymentActivity)this.value), message, 0).show();
                break;
            }
            case 16: {
                String text = "Error: " + error.message;
                Toast.makeText(((NotificationActivity)this.value), text, 0).show();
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
                String text = "Error: " + error.message;
                Toast.makeText(((WalletActivity)this.value), text, 0).show();
                break;
            }
        }
    }

    @Override
    public void onDataChange(Snapshot snapshot) {
        switch(this.kind) {
            case 13: {
                User user = (User)snapshot.getValueAs(User.class);
                long winBalance = user.getWinBalance();
                ProfileFragment fragment = (ProfileFragment)this.value;
                fragment.winBalance = winBalance;
                fragment.username = user.getUsername();
                fragment.email = user.getEmail();
                fragment.binding.nameText.setText(user.getName());
                fragment.binding.balanceText.setText(String.valueOf(user.getWinBalance()));
                ImageRequest request = ImageLoader.get().load(user.getProfile());
                request.placeholder(2131230934);
                request.into(fragment.binding.profileImage);
                return;
            }
            case 14: {
                PaymentModel model = (PaymentModel)snapshot.getValueAs(PaymentModel.class);
                long minWithdraw = model.getMinWithdraw();
                WithdrawFragment fragment = (WithdrawFragment)this.value;
                fragment.minWithdraw = minWithdraw;
                int max = (int)model.getMinWithdraw();
                ((ProgressBar)fragment.binding.firstProgress).setMax(max);
                ((ProgressBar)fragment.binding.secondProgress).setMax((int)fragment.minWithdraw);
                ((ProgressBar)fragment.binding.thirdProgress).setMax((int)fragment.minWithdraw);
                ((ProgressBar)fragment.binding.fourthProgress).setMax(max);
                return;
            }
            case 15: {
                User user = (User)snapshot.getValueAs(User.class);
                String email = user.getEmail();
                AddMannualPaymentActivity activity = (AddMannualPaymentActivity)this.value;
                activity.email = email;
                activity.phone = user.getPhoneno();
                activity.name = user.getName();
                return;
            }
            case 16: {
                Iterator iterator = ((SnapshotNode)snapshot.node).iterator();
                NotificationActivity activity;
                while(true) {
                    boolean hasNext = iterator.hasNext();
                    activity = (NotificationActivity)this.value;
                    if(!hasNext) {
                        break;
                    }
                    NamedNode child = (NamedNode)iterator.next();
                    String key = child.key.name;
                    ((Reference)snapshot.reference).child(key);
                    NotificationModel model = (NotificationModel)ValueMapper.convert(NotificationModel.class,
                            SnapshotNode.wrap(child.node).node.getValue());
                    activity.progressDialog.dismiss();
                    activity.notifications.add(model);
                }
                ArrayList list = activity.notifications;
                MultiTypeAdapter adapter = new MultiTypeAdapter(1);
                new ArrayList<>();
                adapter.activity = activity;
                adapter.items = list;
                activity.adapter = adapter;
                activity.binding.recyclerView.setAdapter(adapter);
                activity.adapter.observers.notifyChanged();
                return;
            }
            case 17: {
                User user = (User)snapshot.getValueAs(User.class);
                ScoreActivity activity = (ScoreActivity)this.value;
                ((TextView)activity.binding.earningText).setText(String.valueOf(user.getTotalEarning()));
                ((TextView)activity.binding.nameText).setText(user.getName());
                ((TextView)activity.binding.matchText).setText(String.valueOf("Match Play: " + user.getMatchplayed()));
                ((TextView)activity.binding.killText).setText(String.valueOf("kill: " + user.getTotalkills()));
                ((TextView)activity.binding.matchText).setText(String.valueOf("Play: " + user.getMatchplayed()));
                ImageRequest request = ImageLoader.get().load(user.getProfile());
                request.placeholder(2131230934);
                request.into((CircleImageView)activity.binding.profileImage);
                return;
            }
            default: {
                BannerModel model = (BannerModel)snapshot.getValueAs(BannerModel.class);
                return;
            }
        }
    }

    @Override
    public void onIntentSenderResult(Object result) {
        ResultData resultData = (ResultData)result;
        J_2 fragmentManager = (J_2)this.value;
        G_2 launchInfo = (G_2)fragmentManager.C.pollFirst();
        if(launchInfo == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        FragmentStore store = fragmentManager.c;
        String who = launchInfo.a;
        androidx.fragment.app.r_2 fragment = store.findByWho(who);
        if(fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        int resultCode = resultData.resultCode;
        fragment.v(launchInfo.b, resultCode, resultData.data);
    }

    @Override
    public void onInstallResult(int code, Serializable data) {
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

    @Override
    public Object then(Task task) {
        StringBuilder stringBuilder0;
        TagLogger logger = RecaptchaActivity.G;
        Uri.Builder builder = ((Uri)this.value).buildUpon();
        if(task.isSuccessful()) {
            TokenResult result = (TokenResult)task.getResult();
            TokenError error = result.error;
            if(error != null) {
                stringBuilder0 = new StringBuilder("Error getting App Check token; using placeholder token instead. Error: ");
                stringBuilder0.append(error);
                Log.w("RecaptchaActivity", stringBuilder0.toString());
            }
            StringBuilder stringBuilder1 = new StringBuilder("fac=");
            stringBuilder1.append(result.token);
            builder.fragment(stringBuilder1.toString());
        }
        else {
            stringBuilder0 = new StringBuilder("Unexpected error getting App Check token: ");
            stringBuilder0.append(task.getException().getMessage());
            Log.e("RecaptchaActivity", stringBuilder0.toString());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        String text;
        switch(this.kind) {
            case 3: {
                text = "<" + (String)this.value + ">";
                return text;
            }
            case 6: {
                text = "ContentInfoCompat{" + (ContentInfo)this.value + "}";
                return text;
            }
        }
        return super.toString();
    }
}
