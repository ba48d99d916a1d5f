package com.brirelor.controls.ws.crm.client

import android.content.Context
import com.brirelor.controls.ApiListener
import com.brirelor.controls.ws.crm.BaseCRMTask

/**
 * The client ticket load. Nothing in this tree runs one; the Reath lists only check for it in their
 * error callback, to show the network error.
 */
abstract class GetTicketTask(context: Context?, listener: ApiListener<Any>?) : BaseCRMTask<Any>(context, listener)
