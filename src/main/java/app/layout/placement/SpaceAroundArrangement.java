/*
 * Besides the vertical space-around arrangement, the class holds static helpers for argument and
 * state checks, closing with suppressed exceptions and %s formatting. It also dispatches coroutine
 * exceptions to registered handlers, reads flags from a media user dictionary, iterates arrays and
 * converts file Uris. The arrangement changes each child's rect in place.
 */
package app.layout.placement;

import android.graphics.Rect;
import android.net.Uri;

import androidx.appcompat.widget.q0_2;

import com.giphy.sdk.core.models.Media;
import com.google.android.gms.internal.measurement.zzpz;

import handler.ExceptionHandler;

import java.io.Closeable;
import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import app.util3.ArrayIterator;
import kotlin.jvm.internal.Intrinsics;
import coroutine.CoroutineContext;
import diagnostics.ContextDiagnosticException;
import diagnostics.HandlerRegistry;
import flags.DefaultsHolder;
import flags.ServiceFactory;
import layout.Child;
import layout.Container;

import errors.ThrowableUtils;

/**
 * Vertical arrangement which basically just repositions a list of child views by partitioning
 * height into number of child views.
 * This would cause spaces between in between and at the end of the list of child views and all
 * the spaces would be of same sizes
 */
public final class SpaceAroundArrangement implements Arrangement, ServiceFactory {

  public static final SpaceAroundArrangement INSTANCE = new SpaceAroundArrangement();

  /**
   * A null Boolean passes the check, and only FALSE throws.
   */
  public static void checkArgument(Boolean expression) {
    if (expression != null && !expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, String message) {
    if (!expression) {
      throw new IllegalArgumentException(message);
    }
  }

  public static void checkNotNull(Object reference, String message) {
    if (reference == null) {
      // String.valueOf turns a null message into the text "null".
      throw new NullPointerException(String.valueOf(message));
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  /** Closes {@code closeable}, adding a close failure to {@code cause} when there is one. */
  public static final void closeFinally(Closeable closeable, Throwable cause) {
    try {
      if (closeable != null) {
        // With no prior cause, a close failure propagates to the caller. With a cause, the failure
        // is attached to it as suppressed and not rethrown.
        if (cause == null) {
          closeable.close();
        } else {
          try {
            closeable.close();
          } catch (Throwable closeException) {
            ThrowableUtils.addSuppressed(cause, closeException);
          }
        }
      }
    } catch (Throwable undeclared) {
      // sneakyThrow lets a checked exception from close, such as an IOException, escape even
      // though this method declares none.
      throw sneakyThrow(undeclared);
    }
  }

  /** Replaces each "%s" in order; arguments left over are appended in square brackets. */
  public static String format(String template, Object... args) {
    int length = template.length();
    // Reserves about 16 characters per argument on top of the template length, so typical calls
    // don't need to grow the buffer.
    int capacity = args.length * 16 + length;
    StringBuilder builder = new StringBuilder(capacity);
    int argIndex = 0;
    int templateStart = 0;
    for (; argIndex < args.length; argIndex++) {
      // Example: format("a %s b", 1, 2). The first %s is at index 2, so "a 1" is written and the
      // search resumes at 4. No second %s is found, so " b" is appended, and the unused 2 becomes
      // " [2]", giving "a 1 b [2]".
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template.substring(templateStart, placeholderStart));
      builder.append(args[argIndex]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template.substring(templateStart));
    if (argIndex < args.length) {
      builder.append(" [");
      builder.append(args[argIndex]);
      for (int i = argIndex + 1; i < args.length; i++) {
        builder.append(", ");
        builder.append(args[i]);
      }
      builder.append(']');
    }
    return builder.toString();
  }

  public static final void handleUncaughtException(CoroutineContext context, Throwable exception) {
    // Every registered handler is tried in turn. When a handler throws, the failure goes to the
    // current thread's uncaught handler, wrapped with the original as suppressed unless it is the
    // same exception, and the loop continues.
    for (ExceptionHandler handler : HandlerRegistry.handlers) {
      try {
        handler.handleException(context, exception);
      } catch (Throwable handlerException) {
        Throwable reported;
        if (exception == handlerException) {
          reported = exception;
        } else {
          reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
          ThrowableUtils.addSuppressed(reported, exception);
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
      }
    }
    try {
      ThrowableUtils.addSuppressed(exception, new ContextDiagnosticException(context));
    } catch (Throwable ignored) {}
    Thread thread = Thread.currentThread();
    thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
  }

  /**
   * Returns null when the dictionary or the key is missing, so callers must tell three states
   * apart. parseBoolean gives true only for "true", ignoring case.
   */
  public static final Boolean isEmoji(Media media) {
    HashMap<String, String> userDictionary = media.getUserDictionary();
    if (userDictionary != null) {
      String value = userDictionary.get("iek");
      if (value != null) {
        return Boolean.parseBoolean(value);
      }
    }
    return null;
  }

  public static final Boolean getUserDictionaryFlag(Media media) {
    HashMap<String, String> userDictionary = media.getUserDictionary();
    if (userDictionary != null) {
      String value = userDictionary.get("itk");
      if (value != null) {
        return Boolean.parseBoolean(value);
      }
    }
    return null;
  }

  public static final ArrayIterator iterator(Object[] array) {
    return new ArrayIterator<>(array);
  }

  public static final File toFile(Uri uri) {
    // Intrinsics.areEqual handles a null scheme, so a Uri without a scheme is rejected here rather
    // than failing with a NullPointerException.
    if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
      String message = q0_2.a("Uri lacks 'file' scheme: ", uri);
      throw new IllegalArgumentException(message.toString());
    }
    String path = uri.getPath();
    if (path == null) {
      String message = q0_2.a("Uri path is null: ", uri);
      throw new IllegalArgumentException(message.toString());
    }
    return new File(path);
  }

  @Override
  public void arrange(Container p, LinkedList list) {
    Container parent = p;
    LinkedList childRects = list;
    int parentHeightExcludingChildViews = android.support.v4.media.b_2.b(parent);
    int numberOfChildViews = parent.childCount;

    // Divides the free height by the child count, and the offset starts at one share so there is
    // space before the first shifted child. Example: 90 px and 3 children give 30, so children not
    // at the parent's top move down 30, 60 and 90. A child already at the top neither moves nor
    // advances the offset.
    int additionalHeightBetweenChildViews = parentHeightExcludingChildViews / numberOfChildViews;
    int accumulatedOffsetTop = additionalHeightBetweenChildViews; // leave space at the beginning.
    for (Object c: childRects) {
      Rect r = ((Child) c).rect;
      if (r.top == parent.getTop()) {
        // This view is already on the top of the parent, set top and compute bottom
        // by translating by the already set top
        int delta = r.top - parent.getTop();
        r.top = parent.getTop();
        r.bottom = r.bottom - delta;
      } else {
        // Add the accumulated top offset to the rect
        r.top += accumulatedOffsetTop;
        r.bottom += accumulatedOffsetTop;
        accumulatedOffsetTop += additionalHeightBetweenChildViews;
      }
    }
  }

  @Override
  public Object get() {
    List defaults = DefaultsHolder.DEFAULTS;
    return zzpz.zzb();
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets any throwable escape without being declared. The RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
