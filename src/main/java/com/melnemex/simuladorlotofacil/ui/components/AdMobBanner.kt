/*
 * Wraps an AdMob AdView of standard banner size in Compose's AndroidView; the factory builds the
 * view, sets its unit and loads one ad.
 */
package com.melnemex.simuladorlotofacil.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun AdMobBanner() {
    val context = LocalContext.current

    AndroidView(factory = {
        AdView(context).apply {
            adUnitId = "ca-app-pub-0000000000000000/0000000000"
            setAdSize(AdSize.BANNER)
            loadAd(AdRequest.Builder().build())
        }
    })
}
