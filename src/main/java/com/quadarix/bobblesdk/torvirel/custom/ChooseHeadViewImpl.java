/*
 * Builds a horizontal head-picker panel whose colours come from theme attributes layered over the
 * passed ThemeParams, loads SELF, FNF and MASCOT heads off the main thread and hands them to a
 * callback on the main thread. The panel's mode flows through a BehaviorSubject: setMode and
 * setViewState push a value, and applyMode updates the top bar and the HeadsAdapter's delete and
 * selection state. Click handlers reset or finish the adapter's selection, run adapter tasks in
 * the background, or ask the host listener to close the panel. Many user actions are logged with
 * the screen name and flag given to updateEventParams. Subscriptions are gathered in two
 * CompositeDisposables that are released when the view leaves the window.
 */
package com.quadarix.bobblesdk.torvirel.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.R;
import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.config.BobbleHeadConfig;
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadManager;
import com.quadarix.bobblesdk.core.interfaces.head.ChooseHeadView;
import com.quadarix.bobblesdk.core.model.BobbleHead;
import com.quadarix.bobblesdk.core.model.HeadCategory;
import com.quadarix.bobblesdk.torvirel.AttrIds;
import com.quadarix.bobblesdk.torvirel.adapter.HeadsAdapter;
import com.quadarix.bobblesdk.torvirel.adapter.HeadsLoadCallback;
import com.quadarix.bobblesdk.torvirel.events.TorviRelEventLogger;
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;

import com.quadarix.bobblesdk.torvirel.adapter.HeadListTask;

import io.reactivex.Observable;

import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.DismissClickListener;
import app.like.ChooseHeadDismissListener;
import app.like.DispatchClickListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;


public class ChooseHeadViewImpl extends ChooseHeadView {
    public static final int NONE;
    public AppCompatImageView bobble_leftIcon;
    public LinearLayout bobble_logoContainer;
    public TextView bobble_title;
    public ImageView closeImage;
    public HeadsAdapter headAdapter;
    public RecyclerView headRecyclerView;
    public ChooseHeadView.ChooseHeadViewListener listener;
    /**
     * Carries the requested mode; as a BehaviorSubject it replays its latest value to a new
     * subscriber, which is how the 1 pushed in initView reaches applyMode even though the
     * subscription is made afterwards.
     */
    public BehaviorSubject<Integer> modeSubject;
    public TextView path;

    // 1 = choosing heads, 2 = editing, 3 = deleting
    public int mode = 1;
    /**
     * Stored by updateEventParams and read here only through getMode; none of the logging calls in
     * this class pass it.
     */
    public int eventType = 0;
    /**
     * Null until updateEventParams runs, so any event logged earlier carries a null flag.
     */
    public Boolean eventFlag = null;
    /**
     * Screen name attached to every logged event; stays "unknown" until updateEventParams sets it.
     */
    public String screenName = "unknown";
    /**
     * Owns the mode subscription; cleared and disposed in onDetachedFromWindow.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * This default is replaced by the constructor argument before initView reads any colour from
     * it.
     */
    public ThemeParams themeParams = new ThemeParams();

    static {
        NONE = 0;
    }

    /**
     * Keeps this constructor through code shrinking. modeSubject has to exist before initView,
     * which pushes the first mode into it.
     */
    @Keep
    public ChooseHeadViewImpl(Context context, ThemeParams themeParams) {
        super(context);
        this.modeSubject = BehaviorSubject.create();
        this.themeParams = themeParams;
        initView(context);
    }

    /**
     * Static entry used by the mode subscription in initView; forwards each emitted mode to
     * applyMode.
     */
    public static void onModeChanged(ChooseHeadViewImpl impl, Integer mode) {
        impl.applyMode(mode);
    }

    /**
     * This and the next two static methods let other classes call the private close, done and
     * cancel handlers.
     */
    public static void d(ChooseHeadViewImpl impl, View view) {
        impl.onCloseClick(view);
    }

    public static void e(ChooseHeadViewImpl impl, View view) {
        impl.onDoneClick(view);
    }

    public static void handleClick(ChooseHeadViewImpl impl, View view) {
        impl.onCancelClick(view);
    }

    /** The event type the host passed to updateEventParams (logged as the panel's pack). */
    public static int getMode(ChooseHeadViewImpl impl) {
        return impl.eventType;
    }

    public static Boolean getEventFlag(ChooseHeadViewImpl impl) {
        return impl.eventFlag;
    }

    public static CompositeDisposable getDisposables(ChooseHeadViewImpl impl) {
        return impl.disposables;
    }

    public static HeadsAdapter getAdapter(ChooseHeadViewImpl impl) {
        return impl.headAdapter;
    }

    public static ChooseHeadView.ThemeParams getThemeParams(ChooseHeadViewImpl impl) {
        return impl.themeParams;
    }

    public static ChooseHeadView.ChooseHeadViewListener getListener(ChooseHeadViewImpl impl) {
        return impl.listener;
    }

    public static RecyclerView getRecyclerView(ChooseHeadViewImpl impl) {
        return impl.headRecyclerView;
    }

    public static String getScreenName(ChooseHeadViewImpl impl) {
        return impl.screenName;
    }

    /**
     * Only swaps the adapter reference; it does not copy the listener set through
     * setChooseHeadInterface.
     */
    public static void setAdapter(ChooseHeadViewImpl impl, HeadsAdapter headsAdapter) {
        impl.headAdapter = headsAdapter;
    }

    /**
     * Applies a new mode, then records it. Entering mode 1 also turns off the adapter's delete
     * mode and redraws every item. The check on this.mode runs before the assignment at the end,
     * so it looks at the previous mode: whenever that was 3 (for example 3 then 1, or even 3
     * again), the adapter's selected heads are emptied.
     */
    private void applyMode(Integer num) {
        if (num.intValue() == 1) {
            updateViewsForMode(num.intValue());
            HeadsAdapter headsAdapter = this.headAdapter;
            if (headsAdapter != null && headsAdapter.deleteMode) {
                headsAdapter.deleteMode = false;
                headsAdapter.notifyDataSetChanged();
            }
        } else {
            updateViewsForMode(num.intValue());
        }
        if (this.mode == 3) {
            HeadsAdapter headsAdapter = this.headAdapter;
            if (headsAdapter != null) {
                headsAdapter.selectedHeads.clear();
            }
        }
        this.mode = num.intValue();
    }

    /**
     * Clicking the list background undoes a pending choice: the selection is emptied, the visible
     * heads are rebuilt from allHeads, and the pending item is redrawn once before pendingPosition
     * goes back to -1, the value the check treats as nothing pending.
     */
    private void clearSelection(View view) {
        HeadsAdapter headsAdapter = this.headAdapter;
        if (headsAdapter != null) {
            headsAdapter.selectedHeads.clear();
            headsAdapter.heads = new ArrayList<>(headsAdapter.allHeads);
            int pendingPosition = headsAdapter.pendingPosition;
            if (pendingPosition != -1) {
                headsAdapter.notifyItemChanged(pendingPosition);
                headsAdapter.pendingPosition = -1;
            }
            if (headsAdapter.deleteMode) {
                headsAdapter.deleteMode = false;
                headsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requests SELF, FNF and MASCOT heads, fetched on the io scheduler and delivered on the
     * Android main thread so the subscriber can touch views.
     */
    private Observable<List<BobbleHead>> getHeadList() {
        BobbleHeadManager.Config config = new BobbleHeadManager.Config()
                .withHeadCategories(HeadCategory.SELF, HeadCategory.FNF, HeadCategory.MASCOT);
        Observable bobbleHeads = BobbleHeadSDK.INSTANCE.getHeadManager().getBobbleHeads(config);
        Scheduler ioScheduler = Schedulers.io();
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return bobbleHeads.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the seven themed colours, builds the views, then wires listeners and subscriptions;
     * inflateLayout must come before any listener setup because it assigns the view fields used
     * afterwards.
     */
    public final void initView(Context context) {
        // With a null AttributeSet the values come from the context's theme alone; each getColor
        // falls back to the colour already in themeParams, so constructor-supplied colours survive
        // unless the theme sets that attribute. The index passed to each getColor selects an entry
        // of AttrIds.sevenAttrIdsA.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, AttrIds.sevenAttrIdsA);
        this.themeParams.setPrimaryColor(obtainStyledAttributes.getColor(4, this.themeParams.getPrimaryColor()));
        this.themeParams.setBackgroundColor(obtainStyledAttributes.getColor(0, this.themeParams.getBackgroundColor()));
        this.themeParams.setTopBarColor(obtainStyledAttributes.getColor(6, this.themeParams.getTopBarColor()));
        this.themeParams.setItemTextColor(obtainStyledAttributes.getColor(3, this.themeParams.getItemTextColor()));
        this.themeParams.setTitleTextColor(obtainStyledAttributes.getColor(5, this.themeParams.getTitleTextColor()));
        this.themeParams.setItemBackgroundColor(obtainStyledAttributes.getColor(1, this.themeParams.getItemBackgroundColor()));
        this.themeParams.setBorderColor(obtainStyledAttributes.getColor(2, this.themeParams.getBorderColor()));
        // The TypedArray must be recycled after the last read.
        obtainStyledAttributes.recycle();
        inflateLayout(context, (LayoutInflater) context.getSystemService("layout_inflater"));
        // Queues mode 1; the subscriber added below receives it on subscription and shows the
        // choosing-mode top bar.
        this.modeSubject.onNext(1);
        this.headRecyclerView.setOnClickListener(view -> clearSelection(view));
        this.bobble_leftIcon.setOnClickListener(new DismissClickListener(this, 1));
        this.path.setOnClickListener(new DispatchClickListener(this, 2));
        // The head list arrives on the main thread and goes to ChooseHeadCallback along with the
        // context.
        getHeadList().subscribe(new ChooseHeadCallback(this, context));
        this.closeImage.setOnClickListener(new ChooseHeadDismissListener(this, 1));
        CompositeDisposable disposableGroup = this.disposables;
        Observable modeStream = this.modeSubject;
        // No scheduler is applied, so applyMode runs on whichever thread calls setMode; callers
        // must be on the main thread because it changes views. Adding the observer to disposables
        // lets onDetachedFromWindow stop it.
        LambdaObserver<Integer> modeObserver = new LambdaObserver<>(mode -> onModeChanged(this, mode), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        modeStream.subscribe(modeObserver);
        disposableGroup.add(modeObserver);
    }

    /**
     * Picks the branded layout, with its logo image, only when a head config exists and its
     * chooser type is BrandedType; without a config the non-branded layout is used.
     */
    public final void inflateLayout(Context context, LayoutInflater layoutInflater) {
        if (layoutInflater != null) {
            BobbleHeadConfig headConfig = BobbleCoreSDK.config.getHeadConfig();
            ChooseHeadView.Type type = ChooseHeadView.Type.NonBrandedType.INSTANCE;
            if (headConfig != null) {
                type = headConfig.getHeadChooserType();
            }
            if (headConfig != null && (type instanceof ChooseHeadView.Type.BrandedType)) {
                layoutInflater.inflate(R.layout.choose_head_branded, this);
                int logo = ((ChooseHeadView.Type.BrandedType) type).getLogo();
                ((ImageView) findViewById(R.id.bobble_logo)).setImageResource(logo);
            } else {
                layoutInflater.inflate(R.layout.choose_head, this);
            }
        }
        this.bobble_title = (TextView) findViewById(R.id.tittle);
        this.bobble_title.setTextColor(this.themeParams.getTitleTextColor());
        this.path = (TextView) findViewById(R.id.tv_done);
        this.path.setTextColor(this.themeParams.getPrimaryColor());
        // findViewById gives null when the inflated layout lacks this view, which is why
        // updateViewsForMode null-checks the container.
        this.bobble_logoContainer = (LinearLayout) findViewById(R.id.bobble_logo_container);
        findViewById(R.id.top_bar).setBackgroundColor(this.themeParams.getTopBarColor());
        this.closeImage = (ImageView) findViewById(R.id.cross);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.parentView);
        this.headRecyclerView = (RecyclerView) findViewById(R.id.head_recyclerview);
        this.headRecyclerView.setBackgroundColor(this.themeParams.getBackgroundColor());
        this.bobble_leftIcon = (AppCompatImageView) findViewById(R.id.head_left_icon);
        // A tap on the panel's root view asks the host to close it, with no event logged.
        viewGroup.setOnClickListener(view -> onDismissClick(view));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so heads scroll sideways.
        this.headRecyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
    }

    /**
     * Reverts the panel to its defaults: only if the male or female pick differs from the default,
     * a head is selected or delete mode is on, is the adapter reset and fully redrawn. The top bar
     * is set to mode 1 directly, bypassing modeSubject, so the mode field is not updated and
     * applyMode does not run. The cancel event is logged even without an adapter.
     */
    private void onCancelClick(View view) {
        HeadsAdapter headsAdapter = this.headAdapter;
        if (headsAdapter != null) {
            if (headsAdapter.selectedFemaleId != headsAdapter.defaultFemaleId || headsAdapter.selectedMaleId != headsAdapter.defaultMaleId || headsAdapter.selectedHeads.size() > 0 || headsAdapter.deleteMode) {
                headsAdapter.deleteMode = false;
                headsAdapter.selectedFemaleId = headsAdapter.defaultFemaleId;
                headsAdapter.selectedMaleId = headsAdapter.defaultMaleId;
                headsAdapter.heads = new ArrayList<>(headsAdapter.allHeads);
                headsAdapter.notifyDataSetChanged();
            }
            updateViewsForMode(1);
        }
        TorviRelEventLogger.logHeadPanelAction(this.screenName, 0, 2, null, null, null, this.eventFlag, 442);
    }

    private void onDoneClick(View view) {
        HeadsAdapter headsAdapter = this.headAdapter;
        if (headsAdapter != null) {
            // Runs the adapter task in the background and hands its result back on the main thread
            HeadListTask task = new HeadListTask(headsAdapter);
            Single subscribed = Single.fromCallable(task).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            Single observed = subscribed.observeOn(mainScheduler);
            HeadsLoadCallback consumer = new HeadsLoadCallback(headsAdapter);
            Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            ConsumerSingleObserver resultObserver = new ConsumerSingleObserver<>(consumer, onError);
            observed.subscribe(resultObserver);
            // Storing the observer in the adapter's callbackStore lets onDetachedFromWindow
            // dispose it if the view goes away before the task finishes; without an adapter
            // nothing runs.
            headsAdapter.callbackStore.add(resultObserver);
        }
    }

    /**
     * Unlike onDismissClick, this closes and logs only when an adapter is present.
     */
    private void onCloseClick(View view) {
        if (this.headAdapter != null) {
            ChooseHeadView.ChooseHeadViewListener chooseHeadViewListener = this.listener;
            if (chooseHeadViewListener != null) {
                chooseHeadViewListener.closeChooseHeadUi();
            }
            TorviRelEventLogger.logHeadPanelAction(this.screenName, 0, 1, null, null, null, this.eventFlag, 442);
        }
    }

    private void onDismissClick(View view) {
        ChooseHeadView.ChooseHeadViewListener chooseHeadViewListener = this.listener;
        if (chooseHeadViewListener != null) {
            chooseHeadViewListener.closeChooseHeadUi();
        }
    }

    /**
     * Modes 2 and 3 differ only in the title. Any other value leaves the views unchanged.
     */
    public final void updateViewsForMode(int newMode) {
        if (newMode == 1) {
            this.bobble_leftIcon.setVisibility(View.GONE);
            this.path.setVisibility(View.GONE);
            this.closeImage.setVisibility(View.VISIBLE);
            this.bobble_title.setText(getResources().getString(R.string.choose_head_tittle));
            LinearLayout linearLayout = this.bobble_logoContainer;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        } else if (newMode == 3) {
            this.closeImage.setVisibility(View.GONE);
            this.bobble_leftIcon.setVisibility(View.VISIBLE);
            this.path.setVisibility(View.VISIBLE);
            this.bobble_title.setText(getResources().getString(R.string.delete_head));
            LinearLayout linearLayout2 = this.bobble_logoContainer;
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.GONE);
            }
        } else if (newMode == 2) {
            this.closeImage.setVisibility(View.GONE);
            this.bobble_leftIcon.setVisibility(View.VISIBLE);
            this.path.setVisibility(View.VISIBLE);
            this.bobble_title.setText(getResources().getString(R.string.choose_head_tittle));
            LinearLayout linearLayout3 = this.bobble_logoContainer;
            if (linearLayout3 != null) {
                linearLayout3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Goes through modeSubject rather than updateViewsForMode, so applyMode both updates the views
     * and records the mode.
     */
    public final void setMode(int newMode) {
        this.modeSubject.onNext(newMode);
    }

    /**
     * The log helpers pass the screen name, an option code, an action code, an optional head,
     * optional lists and the event flag to TorviRelEventLogger; this one uses option 1.
     */
    public final void logHeadSelected(BobbleHead head) {
        TorviRelEventLogger.logHeadPanelAction(this.screenName, 1, 0, head, null, null, this.eventFlag, 308);
    }

    public final void logHeadLongPressed(BobbleHead head) {
        TorviRelEventLogger.logHeadPanelAction(this.screenName, 2, 0, head, null, null, this.eventFlag, 308);
    }

    public final void logHeadDeleteClicked(BobbleHead head) {
        TorviRelEventLogger.logHeadPanelAction(this.screenName, 3, 0, head, null, null, this.eventFlag, 308);
    }

    /**
     * Hands the raw lists to the logger, whereas trackHeadSelection first converts its lists to
     * character ids.
     */
    public final void logHeadsDeleted(List headList, ArrayList selectedHeadIds) {
        TorviRelEventLogger.logHeadPanelAction(this.screenName, 0, 3, null, headList, selectedHeadIds, this.eventFlag, 394);
    }

    public final void logCreateHeadClicked() {
        TorviRelEventLogger.logHeadPanelAction(this.screenName, 4, 0, null, null, null, this.eventFlag, 316);
    }

    /**
     * Releases the adapter's task observers, then this view's own subscriptions. The inner try
     * keeps a failure there from skipping the second cleanup; clear disposes what is held, and
     * dispose also makes each composite dispose anything added to it later.
     */
    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            HeadsAdapter headsAdapter = this.headAdapter;
            if (headsAdapter != null) {
                CompositeDisposable callbackStore = headsAdapter.callbackStore;
                try {
                    callbackStore.clear();
                    callbackStore.dispose();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            this.disposables.clear();
            this.disposables.dispose();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Stores the host listener and passes it to an existing adapter; with no adapter yet only this
     * view keeps it.
     */
    @Override // com.quadarix.bobblesdk.core.interfaces.head.ChooseHeadView
    public void setChooseHeadInterface(ChooseHeadView.ChooseHeadViewListener chooseHeadViewListener) {
        this.listener = chooseHeadViewListener;
        HeadsAdapter headsAdapter = this.headAdapter;
        if (headsAdapter != null) {
            headsAdapter.listener = chooseHeadViewListener;
        }
    }

    @Override // com.quadarix.bobblesdk.core.interfaces.head.ChooseHeadView
    public final void updateEventParams(boolean flag, int type, String name) {
        this.eventFlag = Boolean.valueOf(flag);
        this.eventType = type;
        this.screenName = name;
    }

    /** A long press on a head (option 1, hold). */
    public final void trackHeadClick(BobbleHead head) {
        TorviRelEventLogger.logHeadPanelAction(this.screenName, 1, 0, head, null, null, this.eventFlag, 52);
    }

    /** The edit tap that opens delete mode on a head (option 2, delete). */
    public final void trackHeadEdit(BobbleHead head) {
        TorviRelEventLogger.logHeadPanelAction(this.screenName, 2, 0, head, null, null, this.eventFlag, 52);
    }

    /** The chooser was closed with these heads shown and these selected (option 3 select, action 3 done). */
    public final void trackHeadSelection(List heads, ArrayList selected) {
        // Each element must be a BobbleHead or the cast throws ClassCastException; empty lists
        // just give empty id lists.
        java.util.ArrayList<Long> headIds = new java.util.ArrayList<>();
        for (Object head : heads) {
            headIds.add(((BobbleHead) head).getCharacterId());
        }
        java.util.ArrayList<Long> selectedIds = new java.util.ArrayList<>();
        for (Object head : selected) {
            selectedIds.add(((BobbleHead) head).getCharacterId());
        }
        TorviRelEventLogger.logHeadPanelAction(this.screenName, 3, 3, null, headIds, selectedIds, this.eventFlag, 8);
    }

    /** The "create new" tile was tapped (logged before the camera opens). */
    public final void resetViews() {
        logCreateHeadClicked();
    }

    /** Switches the panel to the given mode (1 choosing, 2 editing, 3 deleting). */
    public final void setViewState(int newMode) {
        // Same path as setMode, so the mode is recorded and applyMode runs.
        setMode(newMode);
    }

    /** The delete icon of a head was tapped. */
    public final void onHeadSelected(BobbleHead head) {
        logHeadDeleteClicked(head);
    }
}
