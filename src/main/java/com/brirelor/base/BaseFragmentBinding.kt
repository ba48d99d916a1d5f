/*
 * Base fragment that inflates a data-binding layout, creates a view model of the given class, and
 * shows a non-cancelable loading dialog while the view model's loading value is true. onCreateView
 * must build the dialog before calling setupBinding, because the observer set up there uses it.
 * onDestroyView removes the observer, dismisses the dialog and clears the references.
 */
package com.brirelor.base

import android.app.Application
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirelor.BR
import com.brirelor.application.IApplication
import com.brirelor.dialogs.LoadingDialog
import com.brirelor.fragments.main.BaseFragment

abstract class BaseFragmentBinding<V : ViewDataBinding, M : BaseViewModel>(private val clazzM: Class<M>) : BaseFragment() {

  var mViewModel : M?= null
  var mBinding : V? = null
  abstract fun getLayoutId(): Int
  var mLoading : LoadingDialog?= null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    mLoading = LoadingDialog(context)
    mLoading?.setCancelable(false)
    setupBinding(inflater,container)
    return mBinding?.root
  }

  private fun setupBinding(inflater: LayoutInflater, container: ViewGroup?){
    // The factory's create builds a fresh instance each time the view is created; the instance is
    // not kept in a ViewModelStore.
    mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(IApplication.mInstance as Application).create(clazzM)
    mViewModel?.loading?.observe(this, object : Observer<Boolean?> {
      override fun onChanged(isLoading: Boolean?) {
        // Only true shows the dialog; false or null dismisses it.
        if(isLoading == true) activity?.runOnUiThread{ mLoading?.show() }
        else mLoading?.dismiss()
      }
    })
    mBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
    // Lets LiveData used in layout expressions update the views while the fragment is active.
    mBinding?.setLifecycleOwner(this)
    // Binding variable ids for the view model and the fragment itself
    mBinding?.setVariable(BR.model,mViewModel)
    mBinding?.setVariable(BR.fragment,this)
  }

  override fun onDestroyView() {
    // The observer was registered with the fragment as its owner, so it is removed here along with
    // the view.
    mViewModel?.loading?.removeObservers(this)
    mLoading?.dismiss()
    mViewModel = null
    mBinding = null
    super.onDestroyView()
  }
}
