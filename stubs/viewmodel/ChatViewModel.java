/* Stand-in for a class only SyncTaskRunner's unused kinds 9 and 10 name (token refresh and session start); members called only. */
package viewmodel;

public class ChatViewModel { public androidx.lifecycle.MutableLiveData sessionReady; }
