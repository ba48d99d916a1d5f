package com.brirelor.activities.base;

/** An activity that hosts fragments; the inventory dialogs show its network error. */
public abstract class BaseFragmentActivity extends BaseActivity {
}
