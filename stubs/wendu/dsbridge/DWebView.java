// Stand-in for DSBridge's DWebView: a WebView with Java objects registered by namespace, whose
// @JavascriptInterface methods a page calls by name with a JSON argument. No JavaScript runs here, so
// call(...) is the entry a page's dsBridge.call(name, arg) reaches.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * Calls method ("namespace.name", or "name" for the unnamed object) with jsonArg parsed as JSON.
     * A synchronous method's value is returned; an asynchronous one gets handler and null is returned.
     */
    public Object call(String method, String jsonArg, CompletionHandler handler) throws Exception {
        int dot = method.lastIndexOf('.');
        Object target = objects.get(dot < 0 ? "" : method.substring(0, dot));
        String name = method.substring(dot + 1);
        Object arg = jsonArg == null ? null : new JSONTokener(jsonArg).nextValue();
        if (target == null) throw new NoSuchMethodException(method);
        try {
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                if (m.getParameterCount() == 2) {
                    m.invoke(target, arg, handler);
                    return null;
                }
                if (m.getParameterCount() == 1) return m.invoke(target, arg);
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
        throw new NoSuchMethodException(method);
    }
}
