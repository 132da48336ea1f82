/*
 * Base checked exception for media transformations whose toString adds the job id that callers set
 * on the public field after construction.
 */
package app.transform;

public abstract class TransformationException extends Exception {
    public String jobId;

    public TransformationException(Throwable cause) {
        super(cause);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        // An unset jobId is appended as the text null.
        stringBuilder.append("Media transformation failed for job id: ");
        stringBuilder.append(jobId);
        return stringBuilder.toString();
    }
}
