// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served here): only the
// members the app calls. The stand-in fetches from a file, so the fetch interval is ignored.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {

    class Builder {
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = this

        fun build() = FirebaseRemoteConfigSettings()
    }
}
