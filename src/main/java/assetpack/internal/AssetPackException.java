/*
 * Builds exception messages for asset pack failures from a numeric error code. The two-int
 * constructor picks a download-style or an install-style message by its second argument. Each
 * message is a fixed prefix holding the code, followed by the code's name and a reference anchor
 * when the matching lookup tables know the code. The other constructors carry a fixed message or
 * wrap a cause.
 */
package assetpack.internal;

public final class AssetPackException extends com.bumptech.glide.j_2 {




  /**
   * A second argument of 1 selects the install message and any other value selects the download
   * message. The message is built before the zero check, so a code of 0 is formatted first and
   * only then rejected with IllegalArgumentException.
   */
  public AssetPackException(int errorCode, int dependencyA) {
    super(dependencyA != 1 ? downloadMessage(errorCode) : installMessage(errorCode));
    if (errorCode == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }


  private static String downloadMessage(int code) {

    // Stays empty when the names table lacks the code, so the message then ends right after the
    // colon.
    String urlString = "";
    Object[] arr = new Object[2];
    arr[0] = code;
    if (assetcodes.AssetPackErrorCodes.names.containsKey(code)) {
      String dependencyA = (String) assetcodes.AssetPackErrorCodes.names.get(code);
      String dependencyB = (String) assetcodes.AssetPackErrorCodes.anchors.get(code);
      // The extra length given to the builder is only an initial capacity, and the builder grows
      // if the text is longer.
      urlString = strings.BuilderUtils.concat(new StringBuilder(String.valueOf(dependencyA).length() + 113 + String.valueOf(dependencyB).length()),
          dependencyA,
          " (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#",
          dependencyB, ")");
    }
    arr[1] = urlString;
    return String.format("Asset Pack Download Error(%d): %s", arr);
  }


  private static String installMessage(int dependencyA) {
    String dependencyB = "";
    Object[] dependencyC = new Object[2];
    dependencyC[0] = dependencyA;
    // Unlike the download path, both the names and the anchors tables must hold the code before
    // the suffix is added.
    if (installcodes.InstallErrorCodes.names.containsKey(dependencyA) && installcodes.InstallErrorCodes.anchors.containsKey(dependencyA)) {
      String message = (String) installcodes.InstallErrorCodes.names.get(dependencyA);
      String multifileName = (String) installcodes.InstallErrorCodes.anchors.get(dependencyA);
      dependencyB = strings.BuilderUtils.concat(new StringBuilder(String.valueOf(message).length() + 103 + String.valueOf(multifileName).length()),
          message,
          " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#",
          multifileName, ")");
    }
    dependencyC[1] = dependencyB;
    return String.format("Install Error(%d): %s", dependencyC);
  }


  public AssetPackException() {
    super("Play Store app is either not installed or not the official version");
  }



  public AssetPackException(Throwable dependencyA) {
    super(dependencyA);
  }

}
