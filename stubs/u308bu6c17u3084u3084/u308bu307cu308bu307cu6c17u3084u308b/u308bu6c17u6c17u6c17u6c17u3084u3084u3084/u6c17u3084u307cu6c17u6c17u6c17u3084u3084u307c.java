// Stand-in for the capture library's error.
package u308bu6c17u3084u3084.u308bu307cu308bu307cu6c17u3084u308b.u308bu6c17u6c17u6c17u6c17u3084u3084u3084;

public class u6c17u3084u307cu6c17u6c17u6c17u3084u3084u307c extends Exception {
    public u6c17u3084u307cu6c17u6c17u6c17u3084u3084u307c(String message) {
        super(message);
    }
}
