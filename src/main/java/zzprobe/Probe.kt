package zzprobe

import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel

class ProbeViewModel : AppBaseViewModel()

class ProbeFragment : AppBaseFragment() {
    override val viewModel: ProbeViewModel = ProbeViewModel()
}
