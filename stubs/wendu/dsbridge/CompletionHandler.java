// Stand-in for DSBridge's CompletionHandler: hands an async bridge method's result back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
