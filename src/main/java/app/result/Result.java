/*
 * Encodes a result as a bare Object. A success is the value itself, and a failure is a Failure
 * wrapping its Throwable. The static helpers tell the two apart with instanceof, so a success
 * value that is itself a Failure would read as a failure.
 */
package app.result;

import java.io.Serializable;

import app.internal.Checks;
import app.internal.ConstructorMarker;

public abstract class Result implements Serializable
{

    public static final Companion Companion = new Companion(null);

    /**
     * Identity function: no wrapper object is created for a success.
     */
    public static Object constructor_impl(Object value)
    {
        return value;
    }

    public Result()
    {}

    public static final class Failure implements Serializable
	{
		public final Throwable exception;

        public Failure(Throwable exception)
        {
            Checks.checkParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other)
        {
            // Two failures are equal when their exceptions compare equal through Checks.areEqual.
            return (other instanceof Failure) && Checks.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode()
        {
            return this.exception.hashCode();
        }

        public String toString()
        {
            return "Failure(" + this.exception + ')';
        }
    }

    public static final boolean isFailure(Object $this$isFailure)

    {
        return $this$isFailure instanceof Failure;
    }

    public static final Throwable exceptionOrNull(Object $this$exceptionOrNull)

    {
        // Returns null for any success value, including a null success.
        if ($this$exceptionOrNull instanceof Failure)
            return ((Failure) $this$exceptionOrNull).exception;
        return null;
    }

    public static final class Companion
    {
		public Companion(ConstructorMarker marker)
		{
			this();
		}

		private Companion(){}
    }
}
