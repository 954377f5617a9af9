/*
 * Hosts the support chat screen. It inflates its view binding layout and, through overrides, gives
 * the AppBaseActivity base class its navigation controller and its root view.
 */
package ru.zalvevel.corpapp.feature.supportchat

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity
import ru.zalvevel.corpapp.databinding.ActivitySupportChatBinding

class SupportChatActivity : AppBaseActivity() {

    private lateinit var binding: ActivitySupportChatBinding

    /**
     * The controller is looked up on every access, so it only works after onCreate has set the
     * content view containing the nav host.
     */
    override val navController: NavController
        get() = findNavController(R.id.nav_host_fragment_content_support_chat)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * binding is lateinit, so reading decorView before onCreate throws
     * UninitializedPropertyAccessException.
     */
    override val decorView: View
        get() = binding.root
}
