/*
 * Exercises TypedHolder, which takes a different object in each constructor and acts according to
 * it. The roles covered are a profile-install result callback, an App Check continuation that adds
 * a token to a Uri fragment, and a ContentInfo wrapper. The others are a RecyclerView bounds
 * helper, a Lottie trim applier, a window-insets listener, a toolbar menu callback, a fragment
 * result dispatcher and an analytics logger. Each test builds the wrapped object and calls the
 * matching method. It then checks the returned values, Robolectric's captured logs, or calls
 * recorded on helper objects.
 */
package lib.version;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.*;
import android.util.Log;
import android.util.Pair;
import android.view.*;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.appcheck.AppCheckTokenResult;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.value.Keyframe;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.io.IOException;
import java.util.*;

import measurement.*;
import navview.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {

    /**
     * Fragment that records callback calls in order, so tests can see which dispatches reached it;
     * it claims menu item 7 and no other.
     */
    public static class MenuFragment extends Fragment {
        final List<String> calls = new ArrayList<>();

        public MenuFragment() {
            // A fragment that does not declare an options menu is skipped when the menu is
            // prepared, so without this no "prepare" would be recorded.
            setHasOptionsMenu(true);
        }

        @Override
        public void onPrepareOptionsMenu(Menu menu) {
            calls.add("prepare");
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            return item.getItemId() == 7;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Records, for example, "5/-1/paid" for request 5, RESULT_OK (-1) and an intent whose
            // action is paid.
            calls.add(requestCode + "/" + resultCode + "/" + data.getAction());
        }
    }

    @Test
    public void installResultsAreLoggedAndSetTheReceiversResultCode() {
        Context app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver passes itself, so the holder sets this receiver's result code
                // during the ordered broadcast; code 1 should log RESULT_INSTALL_SUCCESS and code
                // 7 RESULT_IO_EXCEPTION with the exception.
                new TypedHolder(this, 0).onResultReceived(1, null);
                new TypedHolder(this, 0).onResultReceived(7, new IOException("disk full"));
            }
        }, new IntentFilter("install"), Context.RECEIVER_NOT_EXPORTED);
        // A one-cell array lets the anonymous receiver write the code back to the test.
        int[] result = {-1};
        // An ordered broadcast runs this result receiver last, so it sees the code left by the
        // registered receiver: the initial 0, then 1, then 7 from the second call.
        app.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Broadcast delivery is posted to the main looper, so it must be drained before the result
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, result[0]);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(new ShadowLog.LogItem(Log.DEBUG, "ProfileInstaller", "RESULT_INSTALL_SUCCESS", null), logs.get(0));
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertEquals("disk full", logs.get(1).throwable.getMessage());
    }

    @Test
    public void thenAddsTheAppCheckTokenOrLogsItsError() {
        Uri page = Uri.parse("https://ng.example/recaptcha?hl=en");
        TypedHolder holder = new TypedHolder(page, 0);
        // A successful token becomes the Uri fragment "fac=<token>", so token1 gives "fac=token1".
        assertEquals("fac=token1", ((Uri) holder.then(Tasks.forResult(tokenResult("token1", null)))).getFragment());
        // A result that carries an error still has its placeholder token added, and a warning is
        // logged.
        Uri placeholder = (Uri) holder.then(Tasks.forResult(tokenResult("placeholder", new FirebaseException("quota"))));
        assertEquals("fac=placeholder", placeholder.getFragment());
        // A failed task returns the page Uri unchanged and logs an error that holds the exception
        // message.
        assertEquals(page, holder.then(Tasks.forException(new Exception("offline"))));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RecaptchaActivity");
        // Logs for the tag come in call order: the warning from the placeholder case first, then
        // the error from the failed task.
        assertTrue(logs.get(0).type == Log.WARN && logs.get(0).msg.startsWith("Error getting App Check token; using placeholder"));
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("Unexpected error getting App Check token: offline", logs.get(1).msg);
    }

    @Test
    public void contentInfoAndText() {
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("code", "NG-42"), ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        TypedHolder content = new TypedHolder(info);
        assertEquals("NG-42", content.getClip().getItemAt(0).getText().toString());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, content.getFlags());
        // toString wraps the platform ContentInfo's own string, while the String-and-int
        // constructor renders the name in angle brackets.
        assertEquals("ContentInfoCompat{" + info + "}", content.toString());
        assertEquals("<fire-core>", new TypedHolder("fire-core", 3).toString());
    }

    @Test
    public void boundsAreTheDecoratedEdgesWithMargins() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        list.setLayoutManager(manager);
        // Left padding 5 and right padding 7 on a width of 100 give parent start 5 and parent end
        // 100 - 7 = 93.
        list.setPadding(5, 0, 7, 0);
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                // Each row is given 3 px of decoration above it and 4 px below.
                out.set(0, 3, 0, 4);
            }
        });
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                // Width -1 is MATCH_PARENT, and the height is fixed at 20 px with margins of 2
                // above and 6 below.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, 20);
                params.setMargins(0, 2, 0, 6);
                View row = new View(context);
                row.setLayoutParams(params);
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        // An exact 100 by 200 measure and layout place the single row without a window, so its
        // edges can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);
        TypedHolder bounds = new TypedHolder(manager, 0);
        assertEquals(5, bounds.getParentStart());
        assertEquals(93, bounds.getParentEnd());
        assertEquals(0, bounds.getDecoratedTop(bounds.getChildAt(0)));
        // The row's top is 0 + 3 decoration + 2 margin = 5, and its bottom is 5 + 20 = 25. The
        // decorated top minus margin is therefore 5 - 3 - 2 = 0, and the decorated bottom plus
        // margin is 25 + 4 + 6 = 35.
        assertEquals(35, bounds.getDecoratedBottom(bounds.getChildAt(0)));
    }

    // Robolectric's legacy graphics measure no path length, so Lottie's trim leaves the path whole here; what
    // shows is which trims are read: a trim with a missing end value fails when read, and a hidden one is skipped.
    @Test
    public void visibleTrimPathsAreAppliedAndHiddenOnesSkipped() {
        // A minimal composition with one layer of type 3 supplies a BaseLayer on which the trim
        // contents can be built.
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync("{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,"
                + "\"op\":30,\"w\":100,\"h\":100,\"layers\":[{\"ty\":3,\"ind\":1,\"ip\":0,\"op\":30,\"st\":0,\"ks\":{}}]}", null).getValue();
        BaseLayer layer = new CompositionLayer(new LottieDrawable(), composition.getLayers().get(0), Collections.emptyList(), composition);
        Path path = new Path();
        path.lineTo(100, 0);
        // The first trim is visible with end 50, and the second is hidden with no end value; no
        // exception arises, so the hidden trim's values are never read.
        new TypedHolder(new ArrayList<>(Arrays.asList(trim(layer, 50f, false), trim(layer, null, true))), 0).applyTrimPaths(path);
        assertFalse(path.isEmpty());
        TypedHolder broken = new TypedHolder(new ArrayList<>(Arrays.asList(trim(layer, null, false))), 0);
        assertThrows(IllegalStateException.class, () -> broken.applyTrimPaths(path));
    }

    private static TrimPathContent trim(BaseLayer layer, Float end, boolean hidden) {
        // Start and offset keyframes are fixed at 0, so only the end value and the hidden flag
        // differ between trims.
        AnimatableFloatValue zero = new AnimatableFloatValue(Collections.singletonList(new Keyframe<>(0f)));
        return new TrimPathContent(layer, new ShapeTrimPath("trim", ShapeTrimPath.Type.SIMULTANEOUSLY, zero,
                new AnimatableFloatValue(Collections.singletonList(new Keyframe<>(end))), zero, hidden));
    }

    @Test
    public void insetsPadTheNavigationMenuAndAreConsumed() {
        Context context = RuntimeEnvironment.getApplication();
        InsetsFrameLayout frame = new InsetsFrameLayout(context);
        // A foreground drawable together with non-empty insets should leave the frame drawing,
        // which willNotDraw checks below.
        frame.insetForeground = new ColorDrawable();
        View menu = new View(context);
        frame.presenter = new NavMenuPresenter(new LinearLayout(context), menu);
        // Insets (1, 2, 3, 4) are left, top, right and bottom; the rect keeps all four, but the
        // menu is padded only with top 2 and bottom 4.
        WindowInsetsCompat rest = new TypedHolder(frame, 0).onApplyWindowInsets(frame,
                new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        assertEquals(new Rect(1, 2, 3, 4), frame.insetsRect);
        assertEquals(2, menu.getPaddingTop());
        assertEquals(4, menu.getPaddingBottom());
        // The listener returns consumed insets, so no system-window insets are passed on to other
        // views.
        assertEquals(Insets.NONE, rest.getSystemWindowInsets());
        assertFalse(frame.willNotDraw());
    }

    @Test
    public void toolbarMenusAndIntentSenderResultsReachTheActivitysFragments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuFragment fragment = new MenuFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "menu").commitNow();
        MenuBuilder menu = new MenuBuilder(activity);
        Toolbar toolbar = new Toolbar(activity);
        // Once with a bare Toolbar and once with an ActionMenuView inside one, each call leads to
        // one onPrepareOptionsMenu on the fragment, hence the two "prepare" entries.
        new TypedHolder(toolbar, 0).onMenuModeChange(menu);
        ActionMenuView menuView = new ActionMenuView(activity);
        toolbar.addView(menuView);
        TypedHolder actions = new TypedHolder(menuView, 23);
        actions.onMenuModeChange(menu);
        assertEquals(Arrays.asList("prepare", "prepare"), fragment.calls);
        // Item 7 is claimed by MenuFragment's onOptionsItemSelected, so selection returns true,
        // while item 8 is claimed by no one.
        assertTrue(actions.onMenuItemSelected(menu, menu.add(0, 7, 0, "Seven")));
        assertFalse(actions.onMenuItemSelected(menu, menu.add(0, 8, 0, "Eight")));

        // mFragments is read by reflection from FragmentActivity, so the holder wraps the
        // activity's fragment controller.
        TypedHolder results = new TypedHolder(ReflectionHelpers.getField(activity, "mFragments"), 0);
        ActivityResult paid = new ActivityResult(Activity.RESULT_OK, new Intent("paid"));
        // With nothing queued yet, this delivery only logs that no IntentSenders were started.
        results.onActivityResult(paid);
        results.launchedFragments.add(Pair.create("nobody", 1));
        results.launchedFragments.add(Pair.create(ReflectionHelpers.getField(fragment, "mWho"), 5));
        // Each result takes the oldest queued entry: this call takes "nobody" and logs an unknown
        // fragment, and the next one reaches the fragment under request code 5.
        results.onActivityResult(paid);
        results.onActivityResult(paid);
        // Only one result reached the fragment, recorded as 5/-1/paid, where -1 is RESULT_OK.
        assertEquals(Arrays.asList("prepare", "prepare", "5/-1/paid"), fragment.calls);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FragmentManager");
        assertTrue(logs.stream().anyMatch(log -> log.msg.startsWith("No IntentSenders were started for ")));
        assertTrue(logs.stream().anyMatch(log -> log.msg.equals("Intent Sender result delivered for unknown Fragment nobody")));
    }

    @Test
    public void analyticsEventsArePostedForAKnownAppIdAndWarnedOtherwise() {
        MeasurementHost host = new MeasurementHost(new Handler(Looper.getMainLooper()), new MeasurementContext(new MeasurementLogger()));
        Bundle params = new Bundle();
        // The event is posted through the host's main-looper handler, so nothing is recorded until
        // the looper runs.
        new TypedHolder(host, 0).logEvent("1:app", "join_match", params);
        assertTrue(host.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1:app join_match", host.events.get(0).getString("app_id") + " " + host.events.get(0).getString("name"));
        // The posted bundle holds the very params object passed in, not a copy.
        assertSame(params, host.events.get(0).getBundle("params"));
        // An empty app id adds no event and leaves a warning on the context's logger instead.
        new TypedHolder(host, 0).logEvent("", "join_match", params);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.events.size());
        assertEquals("AppId not known when logging event: join_match", host.context.logger.warning.lastMessage);
    }

    /**
     * Builds a token result that returns the given token and error, such as ("placeholder", an
     * error) for the placeholder case.
     */
    private static AppCheckTokenResult tokenResult(String token, FirebaseException error) {
        return new AppCheckTokenResult() {
            @Override
            public String getToken() {
                return token;
            }

            @Override
            public FirebaseException getError() {
                return error;
            }
        };
    }
}
