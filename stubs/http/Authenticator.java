package http;

// Stand-in: a library internal (OkHttp's authenticator) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface Authenticator {
    Request createRequestEntity(Route route, Response response);
}
