/*
 * Runs one of many unrelated jobs, chosen by taskId, against an untyped target that each case
 * casts to the type it expects; a wrong pairing fails with ClassCastException only when run. The
 * cases cover frame dispatch and UI steps for sheets, keyboards, popups, pager dots and repeat
 * clicks. Longer blocking jobs include setting up a database connection, a socket handshake
 * followed by the receiver, and a socket writer loop. Every throwable is rethrown unwrapped, so
 * run() keeps the plain Runnable signature.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import snapshot.SparseTree;

import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import persistence.NoopPersistence;

import connection.Connection;
import connection.ConnectionConfig;
import connection.ServerConnection;

import threading.ThreadMarker;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import scheduling.Scheduler;

import database.DatabaseContext;
import database.DeferredValueProvider;
import database.HostConfig;
import database.InfoKeys;
import database.MergeWrite;
import database.Path;
import database.QueryTree;
import database.TokenProvider;
import database.TransactionManager;
import database.UserWrite;

import helpers.HighlightColumnInfo;

import common.ManagerRegistry;
import common.QueryBuilder;

import nodes.ChildKey;
import nodes.Node;

import assetpack.ChangeStateMapping;

import branch.BranchSession;
import branch.BranchTask;
import branch.SessionLock;

import text.StringUtils;

import cookies.CookieSyncHelper;
import app.storage.StorageHelper;
import jobs.JobQueue;
import jobs.PendingJob;
import gifs.GifRequest;
import sheets.SettleTracker;
import drag.DragHelper;
import network.HostInfo;
import logging.Logger;
import platform.AppInstance;
import listeners.ConnectionStateListener;
import listeners.TokenProviderAdapter;
import executors.EventExecutor;
import holders.ValueHolder;
import listen.InfoListenProvider;
import sync.ServerListenProvider;
import events.SocketEventHandler;
import websocket.SocketClient;
import websocket.SocketError;
import websocket.SocketState;
import websocket.SocketWriter;
import analytics.BlockDetector;
import codepush.SuspendHandler;
import connectivity.ConnectivityChecker;
import dots.BaseIndicator;
import dots.PageChangeHelper;
import dots.PageChangeListener;
import dots.PagerAttachment;
import dots.PagerSource;
import checks.NullChecks;
import pager.PageAdapter;
import pager.PageListener;
import pager2.PageCallback;
import popup.PopupController;
import clicks.RepeatClickListener;
import views.MeasuredView;

public final class TaskRunnable implements Runnable {
   
  /**
   * Public and mutable; run() reads it on each call, so changing it changes which job the next run
   * performs.
   */
  public int taskId;
  /**
   * Its runtime type must match what the case for taskId casts it to.
   */
  public final Object target;
  
    public TaskRunnable(Object target, int taskId)
  {
    this.taskId = taskId;
    this.target = target;
  }
  
  @Override
  public final void run() {
    try {
      // Only taskId decides the job: ids 0 to 28 have their own cases, and any other value,
      // negative ones included, goes to the default branch step.
      switch (taskId) {
        // Passes the current monotonic time in nanoseconds as the frame time.
        case 0:
        ((FrameDispatcher) target).doFrame(System.nanoTime());
        return;
        

        case 1:
        {
        ChoreographerScheduler scheduler = (ChoreographerScheduler) target;
        scheduler.handler.handle(scheduler.payload);
        // Set only after handle returns; if the handler throws, handled stays false and the error
        // leaves through the outer catch.
        scheduler.handled = true;     
        return;
        }


      	case 2:
        // Only checks that the dev support manager is set; a null one throws NullPointerException,
        // and otherwise nothing happens.
        Objects.requireNonNull( ((DevSettingsModule) target).mDevSupportManager);
        return;


        case 3:
        {
        CookieSyncHelper cookieHelper = (CookieSyncHelper) ((StorageHelper) target).secondary;
        int mode = CookieSyncHelper.mode;
        // Cookies are flushed only when the helper supplies a CookieManager; a null result makes
        // this case a no-op.
        CookieManager cookieManager = cookieHelper.getCookieManager();
        if(cookieManager != null) {
        cookieManager.flush();
        }
        return;
        }

        
        case 4:
            // Every registered view manager is asked to trim memory, in the map's iteration order.
            for(Map.Entry entry : (Set<Map.Entry>) ((ManagerRegistry) target).viewManagers.entrySet()) {
                ((ViewManager)entry.getValue()).trimMemory();
            }
          return;


        // Cases 5 and 7 do the same work: the pending job runs on whichever thread runs this task.
        case 5:
        ((PendingJob) target).execute();
        return;

        
        case 6:
        ((JobQueue) target).drain();
        return;

        
        case 7:
        ((PendingJob) target).execute();
        return;

        
        // Reports the bad input as a failure with a null result; cases 8 and 9 differ only in
        // their message.
        case 8:
        ((GifRequest) target).callback.onComplete((Object)null, new IllegalArgumentException("gifIds must not be empty"));
        return;

        
        case 9:
        ((GifRequest) target).callback.onComplete((Object)null, new IllegalArgumentException("gifId must not be blank"));
        return;

        
        case 10:
        ((Scheduler) target).tick();
        return;

        
        case 11:
        {
        SettleTracker tracker = (SettleTracker) target;
        tracker.posted = false;
        DragHelper dragHelper = ((BottomSheetBehavior) tracker.behavior).K;
        // While the drag helper reports that settling continues, the sheet is driven again toward
        // targetState. Once it stops, or when there is no helper, a sheet still in state 2 is
        // moved to targetState.
        if(dragHelper != null && dragHelper.continueSettling()) {
            SettleTracker settling = (SettleTracker) target;
            settling.settleTo(settling.targetState);
        } else {
            SettleTracker settling = (SettleTracker) target;
            BottomSheetBehavior behavior = (BottomSheetBehavior) settling.behavior;
            // 2 is the settling state
            if(behavior.J == 2) {
                behavior.G(settling.targetState);
            }
        }
        return;
        }
        

        // The target view serves both to reach the input method service through its context and as
        // the view that receives the keyboard.
        case 12:
        ((InputMethodManager) ((View) target).getContext().getSystemService("input_method")).showSoftInput((View) target, 1);
        return;

        
        case 13:
        ((ChangeStateMapping) target).apply();
        return;

        
        case 14:
        // The listener list is a CopyOnWriteArrayList, so the loop walks a snapshot, and listeners
        // added or removed during a callback neither throw nor change this pass.
        for(io.invertase.firebase.auth.a_2 listener : (CopyOnWriteArrayList<io.invertase.firebase.auth.a_2>) ((FirebaseAuth) target).d) {
            listener.a((FirebaseAuth) target);
        }
        return;

        
        // Affects only the thread running this task, since each thread sees its own ThreadLocal
        // value.
        case 15:
        ((ThreadLocal) ((ThreadMarker) target).flag).set(Boolean.valueOf(true));
        return;

        
        case 16:
        {
        TransactionManager manager = (TransactionManager) target;
        HostConfig hostConfig = manager.hostConfig;
        String host = hostConfig.host;
        String namespace = hostConfig.namespace;
        boolean secure = hostConfig.secure;
        // The connection's host, namespace and secure flag come straight from the manager's host
        // config.
        HostInfo hostInfo = new HostInfo(host, namespace, secure);
        DatabaseContext databaseContext = manager.context;
        QueryBuilder platformInfo = databaseContext.getPlatform();
        Logger logger = databaseContext.logger;
        TokenProvider authTokenProvider = databaseContext.authTokenProvider;
        ScheduledExecutorService authExecutor = databaseContext.getExecutor();
        // The auth and app-check token providers are each paired with the context executor before
        // going into the connection config.
        androidx.fragment.app.d_2 authTokens = new androidx.fragment.app.d_2(authTokenProvider, authExecutor, 23);
        TokenProvider appCheckTokenProvider = databaseContext.appCheckTokenProvider;
        ScheduledExecutorService appCheckExecutor = databaseContext.getExecutor();
        androidx.fragment.app.d_2 appCheckTokens = new androidx.fragment.app.d_2(appCheckTokenProvider, appCheckExecutor, 23);
        ScheduledExecutorService connectionExecutor = databaseContext.getExecutor();
        String userAgent = databaseContext.userAgent;
        AppInstance appInstance = databaseContext.app;
        appInstance.checkNotDeleted();
        String appId = appInstance.options.appId;
        // The connection cache lives in an app-private directory named sslcache; getDir creates it
        // when absent.
        String cachePath = ((Context) databaseContext.getPlatform().context).getApplicationContext().getDir("sslcache", 0).getAbsolutePath();
        ConnectionConfig config = new ConnectionConfig(logger, authTokens, appCheckTokens, connectionExecutor, userAgent, appId, cachePath);
        Objects.requireNonNull(platformInfo);
        // The manager becomes the connection's delegate. The connection is stored on the manager
        // before initialize and the write replay below reach it through manager.connection.
        ServerConnection serverConnection = new ServerConnection(config, hostInfo, manager);
        ((AppInstance) platformInfo.app).addStateListener(new ConnectionStateListener(serverConnection));
        manager.connection = serverConnection;
        
        DatabaseContext authContext = manager.context;
        TokenProvider authProvider = authContext.authTokenProvider;
        // Token change listeners run on the event target's executor: one for auth tokens, one for
        // app-check tokens.
        EventExecutor authEventExecutor = authContext.eventTarget.executor;
        tokens.d_2 authListener = new tokens.d_2(manager, 2);
        ((TokenProviderAdapter) authProvider).addTokenChangeListener(authEventExecutor, authListener);

        DatabaseContext appCheckContext = manager.context;
        TokenProvider appCheckProvider = appCheckContext.appCheckTokenProvider;
        EventExecutor appCheckEventExecutor = appCheckContext.eventTarget.executor;
        callbacks.f appCheckListener = new callbacks.f(manager, 5);
        ((TokenProviderAdapter) appCheckProvider).addTokenChangeListener(appCheckEventExecutor, appCheckListener);

      // Initialization comes only after the connection is stored and both token listeners are
      // attached.
      manager.connection.initialize();

      DatabaseContext persistenceContext = manager.context;
      String persistenceHost = manager.hostConfig.host;
      Objects.requireNonNull(persistenceContext);
      NoopPersistence persistence = new NoopPersistence();
      // Fresh info data, disconnect tree and transaction tree are created. The info tree gets its
      // own no-op persistence and the info listen provider; the server tree gets the persistence
      // created above and the server listen provider.
      manager.infoData = new ValueHolder(7);
      manager.disconnectTree = new SparseTree();
      manager.transactionTree = new QueryBuilder(15);
      manager.infoTree = new QueryTree(manager.context, new NoopPersistence(), new InfoListenProvider(manager));
      manager.serverTree = new QueryTree(manager.context, persistence, new ServerListenProvider(manager));
      // The replay below runs once per saved write. With this empty list it does nothing, and
      // nextWriteId keeps its value.
      List writes = Collections.emptyList();
      Map serverValues = HighlightColumnInfo.serverValues(manager.clock);
      // Starting at the smallest long lets the first write id always pass the ordering check.
      long lastWriteId = Long.MIN_VALUE;

      for(UserWrite write : (List<UserWrite>) writes) {
        database.l_2 writeListener = new database.l_2(manager, write, 4);
        long writeId = write.writeId;
        // Ids must strictly increase: 5 followed by 5 or by 4 throws. After id 5 is replayed,
        // nextWriteId becomes 6.
        if(lastWriteId >= writeId) {
            throw new IllegalStateException("Write ids were not in order.");
        } 

        manager.nextWriteId = 1L + writeId;
        // Overwrites are resent with action p and the full value; merges are resent with action m
        // and the child map. Both resolve deferred server values before the server tree is
        // updated.
        if(write.isOverwrite()) {
            if(manager.logger.isDebugEnabled()) {
                manager.logger.debug(StringUtils.builder("Restoring overwrite with id ").append(write.writeId).toString(), (Throwable)null);
            }

            manager.connection.sendWrite("p", write.path.asList(), write.getOverwrite().getValue(true), (String)null, writeListener);
            Node overwrite = write.getOverwrite();
            QueryTree serverTree = manager.serverTree;
            Path path = write.path;
            Node resolved = HighlightColumnInfo.resolveDeferredValue(overwrite, new DeferredValueProvider(serverTree, path), serverValues);
            manager.serverTree.applyOverwrite(write.path, write.getOverwrite(), resolved, write.writeId);
      		}
 			
          else {
            if(manager.logger.isDebugEnabled()) {
            manager.logger.debug(StringUtils.builder("Restoring merge with id ").append(write.writeId).toString(), (Throwable)null);
          }

          manager.connection.sendWrite("m", write.path.asList(), write.getMerge().getValueMap(), (String)null, writeListener);
          MergeWrite resolvedMerge = HighlightColumnInfo.resolveDeferredMerge(write.getMerge(), manager.serverTree, write.path, serverValues);
          QueryTree serverTree = manager.serverTree;
          Path path = write.path;
          MergeWrite merge = write.getMerge();
          long mergeId = write.writeId;
          List changes = (List) serverTree.persistence.runInTransaction(new transactions.h_2(serverTree, path, merge, mergeId, resolvedMerge));
          }
      		lastWriteId = writeId;
    	}

      // Once setup ends, the info tree reports both authenticated and connected as false.
      ChildKey authenticatedKey = InfoKeys.AUTHENTICATED;
      Boolean falseValue = Boolean.FALSE;
      manager.updateInfo(authenticatedKey, falseValue); 
      manager.updateInfo(InfoKeys.CONNECTED, falseValue);
        return;
        }
      		
        
        case 17:
        {
        SocketClient client = (SocketClient) target;
        AtomicInteger clientCount = SocketClient.clientCount;
        Objects.requireNonNull(client);

        try {
            // The socket is created outside the lock. The state check under the client's lock then
            // closes it at once if the client was disconnected meanwhile, so a disconnected client
            // keeps no socket.
            Socket socket = client.createSocket();
            synchronized(client) {
                client.socket = socket;
                if(client.state == SocketState.DISCONNECTED) {
                    try {
                        client.socket.close();
                    } catch (IOException closeError) {
                        throw new RuntimeException(closeError);
                    }

                    client.socket = null;
                    return;
                }
            }

            InputStream inputStream = socket.getInputStream();
            DataInputStream input = new DataInputStream(inputStream);
            OutputStream outputStream = socket.getOutputStream();
            // The handshake request is written before any reply is read.
            outputStream.write(client.handshake.getHandshake());
            byte[] lineBuffer = new byte[1000];
            ArrayList headerLines = new ArrayList();

            int position;
            // Reads CRLF-terminated handshake lines until an empty line ends the headers
            for(boolean done = false; !done; lineBuffer = new byte[1000]) {
                position = 0;

                while(!done) {
                    int value = input.read();
                    if(value == -1) {
                        throw new SocketError("Connection closed before handshake was complete");
                    }

                    // Each byte goes into the current 1000-byte buffer. A CR then LF ends the
                    // line; 1000 bytes without one is rejected as too long.
                    lineBuffer[position] = (byte)value;
                    ++position;
                    if(lineBuffer[position - 1] == '\n' && lineBuffer[position - 2] == '\r') {
                        // The string spans the whole buffer, so unused zero bytes trail the text.
                        // trim drops them together with the CRLF, because all of them are at or
                        // below the space character.
                        String line = new String(lineBuffer, SocketClient.CHARSET);
                        if(line.trim().equals("")) {
                            done = true;
                        } else {
                            headerLines.add(line.trim());
                        }            
    
                        break;
                    }

                    if(position == 1000) {
                        String message = "Unexpected long line in handshake: " + new String(lineBuffer, SocketClient.CHARSET);
                        throw new SocketError(message);
                    }
                }
            }

            // The first collected line is the status line and is checked on its own; the remaining
            // lines are headers.
            client.handshake.verifyStatusLine((String)headerLines.get(0));
            headerLines.remove(0);
            HashMap headers = new HashMap();

            for(String headerLine : (ArrayList<String>) headerLines) {
                // Splits at the first colon-space only, so a value that contains one stays whole.
                // Names and values are lowercased with Locale.US so matching does not depend on
                // the device locale.
                String[] parts = headerLine.split(": ", 2);
                headers.put(parts[0].toLowerCase(Locale.US), parts[1].toLowerCase(Locale.US));
            }

            client.handshake.verifyHeaders(headers);
            SocketWriter writer = client.writer;
            Objects.requireNonNull(writer);
            // Only after both checks pass does the writer get a channel over the socket output and
            // the receiver get the input stream.
            writer.channel = Channels.newChannel(outputStream);
            client.receiver.input = input;
            // State becomes CONNECTED before the writer thread starts and before the open event is
            // queued on the connection's executor.
            client.state = SocketState.CONNECTED;
            client.writer.thread.start();
            SocketEventHandler eventHandler = client.eventHandler;
            ((Connection) eventHandler.connection).executor.execute(new connection.x_2(eventHandler, 0));
            // The receiver runs and blocks on this thread; the finally block closes the client
            // only after it returns or throws.
            client.receiver.run();
        } catch (SocketError socketError) {
            client.eventHandler.onError(socketError);
        } catch (Throwable error) {
            SocketEventHandler eventHandler = client.eventHandler;
            String message = "error while connecting: " + error.getMessage();
            eventHandler.onError(new SocketError(message, error));
        } finally {
            client.close();
        }
        
        return;
        }
        
        
        case 18:
        {
        SocketWriter socketWriter = (SocketWriter) target;
        Objects.requireNonNull(socketWriter);

        try {
            // Blocks on the queue and writes each buffer as it arrives until stopped is set or the
            // thread is interrupted. An interrupt while waiting ends the case with no report.
            while(!socketWriter.stopped && !Thread.interrupted()) {
                ByteBuffer buffer = (ByteBuffer)socketWriter.queue.take();
                socketWriter.channel.write(buffer);
            }

            // Drains what is left after stopping; the count is read once so every remaining buffer
            // is written.
            for(int index = 0, pending = socketWriter.queue.size(); index < pending; ++index) {
                ByteBuffer buffer = (ByteBuffer)socketWriter.queue.take();
                socketWriter.channel.write(buffer);
            }
        } catch (IOException ioError) {
            // A write failure is reported first. The client is then closed only if it is still
            // CONNECTED, and shut down in every case.
            SocketError socketError = new SocketError("IO Exception", ioError);
            SocketClient owner = socketWriter.client;
            owner.eventHandler.onError(socketError);
            if(owner.state == SocketState.CONNECTED) {
                owner.close();
            }

            owner.shutdown();
        } catch (InterruptedException interrupted) {
        	
        }
        return;
        }
        
        
        case 19:
        {
        AppStartTrace trace = (AppStartTrace) target;
        // k is set only while g is null; otherwise nothing changes.
        if(trace.g == null) {
            trace.k = true;
        }
        	return;
        }
        
        	
        // Re-measures the view at its current width and height, then lays it out at its current
        // bounds.
        case 20:
        ((MeasuredView) target).measure(View.MeasureSpec.makeMeasureSpec(((MeasuredView) target).getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(((MeasuredView) target).getHeight(), 1073741824));
        ((MeasuredView) target).layout(((MeasuredView) target).getLeft(), ((MeasuredView) target).getTop(), ((MeasuredView) target).getRight(), ((MeasuredView) target).getBottom());
        return;
        
        
        case 21:
        // No work happens now: a new wrapper around this runnable is posted to the shared
        // scheduler's timers-events frame queue.
        ChoreographerScheduler.getInstance().postFrameCallback(CallbackType.TIMERS_EVENTS, new e_2(this, 2));
        return;
      
      
        case 22:
    	// Logs the reason, then asks the native module to restart the app, passing false.
    	HighlightColumnInfo.logInfo("Loading bundle on suspend");
        ((SuspendHandler) target).codePush.nativeModule.restartAppInternal(false);
        return;
        
        case 23:
        try {
            // A blocking name lookup. A loopback or any-local answer sets the shared blocked flag
            // and logs a warning. A failed lookup is ignored and leaves the flag as it was.
            InetAddress address = InetAddress.getByName("api.mixpanel.com");
            boolean blocked = false;
            if (address.isLoopbackAddress() || address.isAnyLocalAddress()) {
                blocked = true;
            }

            BlockDetector.isBlocked = blocked;
            if(blocked) {
                com.facebook.imagepipeline.nativecode.c_2.Y("MixpanelAPI.Message", "AdBlocker is enabled. Won\'t be able to use Mixpanel services.");
            }
        } catch (Exception lookupError) {
        }
        return;
        
        
        case 24:
        // While running, sends a connectivity-check broadcast and reposts the check runnable 10000
        // ms later. Once running is false, the chain stops.
        if(((ConnectivityChecker)target).running) {
            Intent checkIntent = new Intent("com.amazon.tv.networkmonitor.CONNECTIVITY_CHECK");
            ((ConnectivityChecker)target).context.sendBroadcast(checkIntent);
            ConnectivityChecker checker = (ConnectivityChecker) target;
            checker.handler.postDelayed(checker.checkRunnable, 10000L);
        }
        return;
        
        	
        case 25:
        {
        // Brings the dot count in line with the page count. For example, 3 dots for 5 pages adds 2
        // dots, while 5 dots for 3 pages removes the last 2 from both the layout and the dots
        // list.
        BaseIndicator indicator = (BaseIndicator) target;
        int dotCount = indicator.dots.size();
        PagerSource source = indicator.pagerSource;
        NullChecks.checkNotNull(source);
        if(dotCount < ((PagerAttachment)source).getCount()) {
            PagerSource countSource = indicator.pagerSource;
            NullChecks.checkNotNull(countSource);
            indicator.addDots(((PagerAttachment) countSource).getCount() - indicator.dots.size());
        } else {
            int currentCount = indicator.dots.size();
            PagerSource countSource = indicator.pagerSource;
            NullChecks.checkNotNull(countSource);
            if(currentCount > ((PagerAttachment) countSource).getCount()) {
                int size = indicator.dots.size();
                PagerSource excessSource = indicator.pagerSource;
                NullChecks.checkNotNull(excessSource);
                int excess = size - ((PagerAttachment) excessSource).getCount();

                for(int index = 0; index < excess; ++index) {
                    DotsIndicator dotsIndicator = (DotsIndicator) indicator;
                    ViewGroup linearLayout = dotsIndicator.linearLayout;
                    if(linearLayout == null) {
                        NullChecks.throwUninitialized("linearLayout");
                        throw null;
                    }

                    linearLayout.removeViewAt(linearLayout.getChildCount() - 1);
                    ArrayList dotViews = dotsIndicator.dots;
                    dotViews.remove(dotViews.size() - 1);
                }
            }
        }

        ((BaseIndicator)target).refreshDots();
        // After refreshDots, the dots before the current item get dotsSize as their width; with
        // current item 2, dots 0 and 1 are resized.
        BaseIndicator refreshed = (BaseIndicator) target;
        PagerSource itemSource = refreshed.pagerSource;
        NullChecks.checkNotNull(itemSource);
        int currentItem = ((PagerAttachment)itemSource).getCurrentItem();

        for(int index = 0; index < currentItem; ++index) {
            Object dot = refreshed.dots.get(index);
            NullChecks.checkNotNullValue(dot, "dots[i]");
            refreshed.setDotWidth((View) dot, (int)refreshed.dotsSize);
        }

        BaseIndicator attached = (BaseIndicator) target;
        PagerSource attachedSource = attached.pagerSource;
        NullChecks.checkNotNull(attachedSource);
        PagerAttachment attachment = (PagerAttachment) attachedSource;
        // Kind 0 is a ViewPager attachment and any other kind a ViewPager2. In both, notEmpty is
        // true only when the adapter has at least one item.
        boolean notEmpty = false;
        switch(attachment.kind) {
            case 0:
            {
                BaseIndicator owner = attachment.indicator;
                ViewPager viewPager = (ViewPager)attachment.viewPager;
                Objects.requireNonNull(owner);
                NullChecks.checkNotNullParameter(viewPager, "$this$isNotEmpty");
                PageAdapter adapter = viewPager.getAdapter();
                NullChecks.checkNotNull(adapter);
                if(adapter.getCount() > 0) {
                    notEmpty = true;
                }
                break;
            }
            default:
            {
                BaseIndicator owner = attachment.indicator;
                ViewPager2 viewPager2 = (ViewPager2)attachment.viewPager;
                Objects.requireNonNull(owner);
                NullChecks.checkNotNullParameter(viewPager2, "$this$isNotEmpty");
                RecyclerView.Adapter adapter = viewPager2.getAdapter();
                NullChecks.checkNotNull(adapter);
                if(adapter.getItemCount() > 0) {
                    notEmpty = true;
                }
                break;
            }
        }

        // With an empty adapter no listener work happens. Otherwise the old listener is removed
        // before a new one is attached, so the pager holds one listener from this indicator, and
        // onPageScrolled with offset 0 syncs the dots to the current page.
        if(notEmpty) {
            PagerSource oldSource = attached.pagerSource;
            NullChecks.checkNotNull(oldSource);
            PagerAttachment oldAttachment = (PagerAttachment) oldSource;
            switch(oldAttachment.kind) {
                case 0:
                {
                    PageListener oldListener = (PageListener)oldAttachment.listener;
                    if(oldListener != null) {
                        ArrayList listeners = ((ViewPager)oldAttachment.viewPager).R;
                        if(listeners != null) {
                            listeners.remove(oldListener);
                        }
                    }
                    break;
                }
                default:
                {
                    PageCallback oldCallback = (PageCallback)oldAttachment.listener;
                    if(oldCallback != null) {
                        ((ViewPager2)oldAttachment.viewPager).g(oldCallback);
                    }
                    break;
                }
            }

            DotsIndicator dotsIndicator = (DotsIndicator) attached;
            PageChangeHelper helper = new PageChangeHelper(dotsIndicator);
            PagerSource newSource = attached.pagerSource;
            NullChecks.checkNotNull(newSource);
            PagerAttachment newAttachment = (PagerAttachment) newSource;
            switch(newAttachment.kind) {
                case 0:
                {
                    PageChangeListener listener = new PageChangeListener(helper);
                    newAttachment.listener = listener;
                    ((ViewPager)newAttachment.viewPager).b(listener);
                    break;
                }
                default:
                {
                    androidx.viewpager2.adapter.d_2 callback = new androidx.viewpager2.adapter.d_2(helper, 4);
                    newAttachment.listener = callback;
                    ((ViewPager2)newAttachment.viewPager).c(callback);
                    break;
                }
            }

            PagerSource selectedSource = attached.pagerSource;
            NullChecks.checkNotNull(selectedSource);
            helper.onPageScrolled(((PagerAttachment) selectedSource).getCurrentItem(), 0.0F);
        }
        return;
        }
 
        case 26:
        {
    	PopupController controller = (PopupController) target;
        PopupWindow popupWindow = controller.popupWindow;
        View anchorView = controller.anchorView;
        Activity activity = controller.activity;
        // The popup's y coordinate is the bottom of the window's visible display frame plus
        // bottomOffset.
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        popupWindow.showAtLocation(anchorView, 0, 0, rect.bottom + ((PopupController) target).bottomOffset);
        	return;
        }
        
        
        case 27:
        {
        RepeatClickListener repeater = (RepeatClickListener) target;
        View pressedView = repeater.pressedView;
        // Does nothing once pressedView is null. Otherwise it cancels anything posted with the
        // view as token, reposts this task interval milliseconds later under the same token, then
        // clicks. Repeats continue until pressedView is cleared or that token's callbacks are
        // removed.
        if(pressedView != null) {
            repeater.handler.removeCallbacksAndMessages(pressedView);
            repeater = (RepeatClickListener) target;
            repeater.handler.postAtTime(this, repeater.pressedView, SystemClock.uptimeMillis() + ((RepeatClickListener) target).interval);
            ((RepeatClickListener) target).clickListener.onClick(((RepeatClickListener) target).pressedView);
        }
        	return;
        }
        
        
        // The user-set wait lock is released before the branch is asked to process its next queued
        // item.
        case 28:
        ((BranchSession) target).branch.removeLock(SessionLock.USER_SET_WAIT_LOCK);
        ((BranchSession) target).branch.processNextQueueItem();
        	return;
        	
        
        // Any taskId without its own case lands here and must come with a BranchTask target.
        default:
        ((BranchTask) target).branch.processNextQueueItem();
        return;
      }
	} catch (Throwable theError) {
		// The throw only satisfies the compiler, because sneakyThrow never returns normally.
		throw sneakyThrow(theError);
	}
  }

  /**
   * Shortcut that fixes taskId at 24, the connectivity-check case.
   */
  public TaskRunnable(ConnectivityChecker checker) {
    this(checker, 24);
  }

  // Rethrows any throwable, checked or not, without wrapping it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
