package viewmodel;

// Stand-in for a class that only SyncTaskRunner's unused kinds 9 and 10 name (token refresh and
// session start); members called only.
public class ChatViewModel {
    public androidx.lifecycle.MutableLiveData sessionReady;
}
