package com.brirelor.activities.crm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.PopupMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirelor.R;
import com.brirelor.activities.base.BaseActivity;
import com.brirelor.controls.ApiListener;
import com.brirelor.controls.BaseTask;
import com.brirelor.controls.db.crm.groupV2.entities.DigitalGroup;
import com.brirelor.controls.ws.crm.LoadReathDataTask;
import com.brirelor.controls.ws.crm.companyIntervention.LoadCompanyInterventionDataTask;
import com.brirelor.controls.ws.crm.projectv2.LoadProjectV2DataTask;
import com.brirelor.dialogs.LoadingDialog;
import com.brirelor.fragments.crm.companyIntervention.HomeCompanyInterventionFragment;
import com.brirelor.fragments.crm.digitalgroup.ReathNewFormFragment;
import com.brirelor.fragments.crm.digitalgroup.ReathlesationFragment;
import com.brirelor.fragments.crm.profile.ReathlesationUserFragment;
import com.brirelor.fragments.crm.projectV2.HomeFragment;
import com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment;
import com.brirelor.fragments.crm.projectV2.child.creation.CreateWorkOrderFragment;
import com.brirelor.fragments.crm.rathlIntervenant.RathlIntervenantFragment;
import com.brirelor.fragments.crm.rathlValider.RathlValiderFragment;
import com.brirelor.fragments.main.BaseFragment;
import com.brirelor.utils.SharedPreferenceHelper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The host of the CRM screens: a nav bar (back button, title, right button), the screens in
 * R.id.frame_main, and the CRM action button. It opens with the root screen of one module and
 * runs that module's load, so that the screens show the server's data.
 */
public class CRMMainActivity extends BaseActivity {
    /** The module to open: one of the MODULE_* values. */
    public static final String EXTRA_MODULE = "module";

    public static final String MODULE_PROJECTS = "projects";
    public static final String MODULE_INTERVENTIONS = "interventions";
    public static final String MODULE_MANAGER = "manager";
    public static final String MODULE_VALIDATOR = "validator";
    public static final String MODULE_INTERVENANT = "intervenant";
    public static final String MODULE_USER = "user";

    private TextView mTvNavTitle;
    private ImageView mBtnNavLeft;
    private TextView mBtnNavRight;
    private FloatingActionButton mBtnCRMAction;
    private String mModule;
    private DigitalGroup mDigitalGroup;
    private LoadingDialog mLoadingDialog;

    /** The loads run their own tasks on it too: never the serial executor, on which they would wait for themselves. */
    private static final Executor LOAD_EXECUTOR = Executors.newCachedThreadPool();

    private static final String STATE_DIGITAL_GROUP = "digital_group";

    public static Intent newIntent(Context context, String module) {
        return new Intent(context, CRMMainActivity.class).putExtra(EXTRA_MODULE, module);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_crm_main;
    }

    @Override
    protected void initComponents() {
        mTvNavTitle = findViewById(R.id.mTvNavTitle);
        mBtnNavLeft = findViewById(R.id.mBtnNavLeft);
        mBtnNavRight = findViewById(R.id.mBtnNavRight);
        mBtnCRMAction = findViewById(R.id.mBtnCRMAction);
        mModule = getIntent().getStringExtra(EXTRA_MODULE);
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setCancelable(false);
        hideNavBtnLeft();
        hideNavBtnRight();
        showCRMAction();
        if (getSupportFragmentManager().findFragmentById(R.id.frame_main) == null) {
            Fragment root = rootFragment();
            // The projects' Gantt and timeline read their tables once, when they open: their home opens when the load ends.
            if (root != null && !MODULE_PROJECTS.equals(mModule)) {
                getSupportFragmentManager().beginTransaction().add(R.id.frame_main, root).commit();
            }
            loadModule();
        }
    }

    @Override
    protected void addListener() {
        mBtnNavLeft.setOnClickListener(v -> onBackPressed());
        // The manager's screens hide the CRM action; back at the lists, it shows again.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (MODULE_MANAGER.equals(mModule) && getSupportFragmentManager().getBackStackEntryCount() == 0) {
                showCRMAction();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_DIGITAL_GROUP, mDigitalGroup);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mDigitalGroup = (DigitalGroup) savedInstanceState.getSerializable(STATE_DIGITAL_GROUP);
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showCRMAction();
        }
    }

    public String getNavTitle() {
        return mTvNavTitle.getText().toString();
    }

    public void setNavTitle(String title) {
        mTvNavTitle.setText(title);
    }

    public void showNavBtnLeft() {
        mBtnNavLeft.setVisibility(View.VISIBLE);
    }

    public void hideNavBtnLeft() {
        mBtnNavLeft.setVisibility(View.INVISIBLE);
    }

    public void showNavBtnRight(String text, int drawableRes, View.OnClickListener listener) {
        mBtnNavRight.setText(text);
        mBtnNavRight.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        mBtnNavRight.setOnClickListener(listener);
        mBtnNavRight.setVisibility(View.VISIBLE);
    }

    public void hideNavBtnRight() {
        mBtnNavRight.setVisibility(View.INVISIBLE);
        mBtnNavRight.setOnClickListener(null);
    }

    /** Shows the module's own CRM action, if it has one. */
    public void showCRMAction() {
        final Class<?>[] screens = actionFragments();
        if (screens.length == 0) {
            hideCRMAction();
            return;
        }
        showCRMAction(R.drawable.crm_ic_action_add, v -> {
            if (screens.length == 1) {
                openActionScreen(screens[0]);
                return;
            }
            PopupMenu menu = new PopupMenu(this, v);
            for (int i = 0; i < screens.length; i++) {
                menu.getMenu().add(0, i, i, actionTitle(screens[i]));
            }
            menu.setOnMenuItemClickListener(item -> {
                openActionScreen(screens[item.getItemId()]);
                return true;
            });
            menu.show();
        });
    }

    public void showCRMAction(int drawableRes, View.OnClickListener listener) {
        // An image set while the button shows is drawn at the scale its show animation began from (0): set it hidden.
        mBtnCRMAction.hide();
        mBtnCRMAction.setImageResource(drawableRes);
        mBtnCRMAction.setOnClickListener(listener);
        mBtnCRMAction.show();
    }

    public void hideCRMAction() {
        mBtnCRMAction.hide();
    }

    /** Back to the projects module's own nav bar and action, after a screen that changed them. */
    public void showCRMProjectV2() {
        hideNavBtnRight();
        showCRMAction();
    }

    /** The module's root screen, shown at once (the others show theirs after their load). */
    private Fragment rootFragment() {
        switch (mModule) {
            case MODULE_PROJECTS:
                return new HomeFragment();
            default:
                return null;
        }
    }

    /**
     * The Reath module's root screen, once its load has filled the tables: the intervenant's and
     * the user's screens read them only when they open. The manager's comes with its digital group.
     */
    private Fragment reathRootFragment(DigitalGroup group) {
        switch (mModule) {
            case MODULE_MANAGER:
                return group == null ? null : ReathlesationFragment.Companion.newInstance(group);
            case MODULE_VALIDATOR:
                return new RathlValiderFragment();
            case MODULE_INTERVENANT:
                return new RathlIntervenantFragment();
            case MODULE_USER:
                return new ReathlesationUserFragment();
            default:
                return null;
        }
    }

    private void showProjectsHome() {
        if (MODULE_PROJECTS.equals(mModule) && getSupportFragmentManager().findFragmentById(R.id.frame_main) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_main, new HomeFragment()).commitAllowingStateLoss();
        }
    }

    /** The screens that the module's CRM action opens. */
    private Class<?>[] actionFragments() {
        switch (mModule) {
            case MODULE_PROJECTS:
                return new Class<?>[]{CreateProjectFragment.class, CreateWorkOrderFragment.class};
            case MODULE_MANAGER:
                return mDigitalGroup == null ? new Class<?>[0] : new Class<?>[]{ReathNewFormFragment.class};
            default:
                return new Class<?>[0];
        }
    }

    private String actionTitle(Class<?> screen) {
        return screen == CreateProjectFragment.class
                ? mTATranslations.getTranslation("crm_create_project", "Create project").getValue()
                : mTATranslations.getTranslation("crm_create_work_order", "Create work order").getValue();
    }

    /** Fills the module's tables from the CRM service; the screens show them as they come. */
    private void loadModule() {
        String userId = SharedPreferenceHelper.getInstance(this).getCrmUserId();
        switch (mModule) {
            case MODULE_PROJECTS:
                new LoadProjectV2DataTask(this, new LoadListener<>(), userId, LOAD_EXECUTOR).executeOnExecutor(LOAD_EXECUTOR);
                break;
            case MODULE_INTERVENTIONS:
                // Its screens read the tables once, when they open: they open once the load has ended.
                new LoadCompanyInterventionDataTask(this, new LoadListener<Void>() {
                    @Override
                    public void onConnectionSuccess(BaseTask<?> task, Void data) {
                        super.onConnectionSuccess(task, data);
                        showRoot(new HomeCompanyInterventionFragment());
                    }

                    @Override
                    public void onConnectionError(BaseTask<?> task, Exception exception) {
                        super.onConnectionError(task, exception);
                        showRoot(new HomeCompanyInterventionFragment());
                    }
                }, userId, LOAD_EXECUTOR).executeOnExecutor(LOAD_EXECUTOR);
                break;
            default:
                new LoadReathDataTask(this, new LoadListener<DigitalGroup>() {
                    @Override
                    public void onConnectionSuccess(BaseTask<?> task, DigitalGroup group) {
                        super.onConnectionSuccess(task, group);
                        Fragment root = getSupportFragmentManager().findFragmentById(R.id.frame_main);
                        Fragment screen = root == null ? reathRootFragment(group) : null;
                        if (screen != null) {
                            mDigitalGroup = group;
                            getSupportFragmentManager().beginTransaction().add(R.id.frame_main, screen).commitAllowingStateLoss();
                            showCRMAction();
                        } else if (root instanceof BaseFragment && root.isAdded()) {
                            ((BaseFragment) root).loadData();
                        }
                    }
                }, userId, mModule).executeOnExecutor(LOAD_EXECUTOR);
        }
    }

    /** Adds the module's root screen, unless one shows already. */
    private void showRoot(Fragment root) {
        if (getSupportFragmentManager().findFragmentById(R.id.frame_main) == null && !isFinishing()) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_main, root).commitAllowingStateLoss();
        }
    }

    /** Shows the loading dialog while a load runs, and the network error when it fails. */
    private class LoadListener<T> implements ApiListener<T> {
        @Override
        public void onConnectionOpen(BaseTask<?> task) {
            mLoadingDialog.show();
        }

        @Override
        public void onConnectionSuccess(BaseTask<?> task, T data) {
            mLoadingDialog.dismiss();
            showProjectsHome();
        }

        @Override
        public void onConnectionError(BaseTask<?> task, Exception exception) {
            mLoadingDialog.dismiss();
            showNetworkError();
            showProjectsHome();
        }
    }

    private void openActionScreen(Class<?> screen) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ReathNewFormFragment.DIGITAL_GROUP, mDigitalGroup);
        Fragment fragment = Fragment.instantiate(this, screen.getName(), arguments);
        final Fragment root = getSupportFragmentManager().findFragmentById(R.id.frame_main);
        if (MODULE_MANAGER.equals(mModule) && fragment instanceof BaseFragment && root instanceof BaseFragment) {
            // The manager's lists show the request just sent once the form closes.
            ((BaseFragment) fragment).setmOnDestroyViewListener(((BaseFragment) root)::loadData);
        }
        addFragmentBackStack(fragment, R.id.frame_main, R.anim.trans_right_to_left_in, R.anim.trans_right_to_left_out,
                R.anim.trans_left_to_right_in, R.anim.trans_left_to_right_out);
    }

    public void addFragment(Fragment fragment, int containerId, int enter, int exit, int popEnter, int popExit) {
        addFragmentBackStack(fragment, containerId, enter, exit, popEnter, popExit);
    }

    /** Opens the fragment over the current screen, with the back button; the back stack entry is named after its class. */
    public void addFragmentBackStack(Fragment fragment, int containerId, int enter, int exit, int popEnter, int popExit) {
        showNavBtnLeft();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .add(containerId, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    /** Goes back to the named back stack entry (flags as FragmentManager.POP_BACK_STACK_INCLUSIVE). */
    public void popToFragment(String name, int flags) {
        getSupportFragmentManager().popBackStack(name, flags);
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
