package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/**
 * The fragments' navArgs() delegate under its renamed name: on the first getValue it reads the
 * fragment's arguments into the given NavArgs class. Hands on to androidx.navigation's NavArgsLazy.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelDelegate(navArgsClass: KClass<*>, argumentProducer: () -> Any?) :
    Lazy<NavArgs> by NavArgsLazy(navArgsClass as KClass<NavArgs>, { argumentProducer() as Bundle })
