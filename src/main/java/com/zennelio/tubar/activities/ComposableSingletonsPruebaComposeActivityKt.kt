package com.zennelio.tubar.activities

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennelio.tubar.ui.theme.TuBarTheme

// Shared composable lambdas used by the test screen and its preview
// Named without the '$': the Compose compiler generates a class ComposableSingletons$PruebaComposeActivityKt
// for PruebaComposeActivity.kt itself, and two classes of one JVM name can't both be built.
object ComposableSingletonsPruebaComposeActivityKt {

    /**
     * innerPadding from the Scaffold keeps Greeting clear of the Scaffold's bars.
     */
    internal val `lambda$-66468976`: @Composable (PaddingValues) -> Unit = { innerPadding ->
        Greeting(name = "TuBar", modifier = Modifier.padding(innerPadding))
    }

    internal val `lambda$1105362559`: @Composable () -> Unit = {
        Scaffold(modifier = Modifier.fillMaxSize(), content = `lambda$-66468976`)
    }

    /**
     * Outermost layer: theme, then the full-size Scaffold, then the padded Greeting.
     */
    internal val `lambda$401527141`: @Composable () -> Unit = {
        TuBarTheme(content = `lambda$1105362559`)
    }

    /**
     * Bare Greeting with no theme or Scaffold.
     */
    internal val `lambda$2052196062`: @Composable () -> Unit = {
        Greeting("TuBar")
    }
}
