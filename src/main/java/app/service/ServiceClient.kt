package app.service

import com.google.android.gms.common.internal.BaseGmsClient

/** The Play services client whose bound service a remote call runs on. */
typealias ServiceClient = BaseGmsClient<*>
