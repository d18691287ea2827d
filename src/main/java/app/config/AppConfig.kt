package app.config

import android.os.Build
import android.os.Environment

object AppConfig {

    @JvmStatic
    val providerAuthority = "print.svg.craft.graphic.design.studio.provider"

    ////////////////////// Toggleable Flags ///////////////////////////////////
    var appScriptEnabled = false

    var featureEnabled = false

    var stickerModeEnabled = false

    var optionEnabled = false

    // Whether a paywall was opened by the app at launch rather than by the person
    var isOpenedOnLaunch = false

    // App-open ad state, reset by AppRemoteConfig
    var isAppOpenAdLoading = false

    var isAppOpenAdShowing = false

    // Catalogue root that downloads and thumbnail URLs are relative to; the start and tests point it at the stand-in
    var catalogueBaseUrl = "https://cdn.example/"

    // Path to the external storage root directory
    private val storageRoot = Environment.getExternalStorageDirectory().absolutePath.toString()

    // AWS configuration JSON
    private var awsConfigJson: String = "{\n" +
            "  \"Version\": \"1.0\",\n" +
            "  \"CredentialsProvider\": {\n" +
            "    \"CognitoIdentity\": {\n" +
            "      \"Default\": {\n" +
            "        \"PoolId\": \"YOUR_COGNITO_POOL_ID\",\n" +
            "        \"Region\": \"us-east-2\"\n" +
            "      }\n" +
            "    }\n" +
            "  },\n" +
            "  \"IdentityManager\": {\n" +
            "    \"Default\": {}\n" +
            "  },\n" +
            "  \"S3TransferUtility\": {\n" +
            "    \"Default\": {\n" +
            "      \"Bucket\": \"YOUR_S3_BUCKET\",\n" +
            "      \"Region\": \"us-east-2\"\n" +
            "    }\n" +
            "  }\n" +
            "}"

    // Based on Android version storage permissions will be selected
    val storagePermissions: Array<String> =
        when {
            // API 33 and up asks only for READ_MEDIA_IMAGES, since READ_EXTERNAL_STORAGE no longer
            // grants image access there.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
            }
            // API 30 to 32 asks for read access only.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            else -> {
                // API 29 (Q) and below also ask for write access. This whole array is fixed once,
                // when the object is first loaded.
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
        }

    // Camera permission
    val cameraPermissions: Array<String> = arrayOf(android.Manifest.permission.CAMERA)
}
