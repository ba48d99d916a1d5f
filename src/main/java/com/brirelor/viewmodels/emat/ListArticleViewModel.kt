/*
 * Adds no members to BaseViewModel; it only passes the application on.
 */
package com.brirelor.viewmodels.emat

import android.app.Application
import com.brirelor.base.BaseViewModel

class ListArticleViewModel(app: Application) : BaseViewModel(app)
