/*
 * One callback object serving four interfaces. invoke casts its argument to GoogleAuthController
 * and asks it to revoke access, and onComplete logs the finished task. onEvent returns false for
 * every input. parseKey turns a serialized Tink ChaCha20Poly1305 key into a key object, throwing
 * GeneralSecurityException on any input it cannot use.
 */
package app.entrymodule.wiring;

import auth.AuthHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;
import com.pelbezo.presentation.entrymodule.view.SignUpAct;
import events.EventSource;
import java.security.GeneralSecurityException;
import listeners.Callbacks;
import logging.Logger2;
import media.GoogleAuthController;
import kotlin.jvm.internal.Intrinsics;

public final class RevokeAccessCallback
  implements OnCompleteListener, EventSource.Callback, KeyParser.KeyParsingFunction<ProtoKeySerialization>, Callbacks.ActionCallback
{
  public RevokeAccessCallback(GoogleAuthController.Listener listener, AuthHelper authHelper) {}
  
  @Override
  public boolean onEvent(int first, int second, int third, int fourth, int fifth)
  {
    return false;
  }
  
  @Override
  public Key parseKey(ProtoKeySerialization keyData, SecretKeyAccess access)
    throws GeneralSecurityException
  {
    // Rejects any serialization whose type URL is not the ChaCha20Poly1305 key type, before the
    // payload is read.
    if (!keyData.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
      throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
    }
    try
    {
      // Parses the proto bytes with an empty extension registry; malformed bytes raise
      // InvalidProtocolBufferException, which the catch turns into GeneralSecurityException.
      ChaCha20Poly1305Key keyProto = ChaCha20Poly1305Key.parseFrom(keyData.getValue(), ExtensionRegistryLite.getEmptyRegistry());
      // Only key format version 0 passes; any other version fails.
      if (keyProto.getVersion() != 0) {
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      }
      OutputPrefixType prefixType = keyData.getOutputPrefixType();
      ChaCha20Poly1305Parameters.Variant variant;
      // The variant is chosen by the prefix type's ordinal: 1 gives TINK, 2 and 4 both give
      // CRUNCHY, and 3 gives NO_PREFIX. Any other ordinal, including 0, throws with the prefix
      // type's number in the message.
      switch (prefixType.ordinal())
      {
      case 1: 
        variant = ChaCha20Poly1305Parameters.Variant.TINK;
        break;
      case 2: 
        variant = ChaCha20Poly1305Parameters.Variant.CRUNCHY;
        break;
      case 3: 
        variant = ChaCha20Poly1305Parameters.Variant.NO_PREFIX;
        break;
      case 4: 
        variant = ChaCha20Poly1305Parameters.Variant.CRUNCHY;
        break;
      default: 
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
      }
      byte[] keyValue = keyProto.getKeyValue().toByteArray();
      // Builds the key from the chosen variant, a copy of the raw key bytes, and the
      // serialization's ID requirement, which is null when it has none.
      return com.google.crypto.tink.aead.ChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(keyValue, InsecureSecretKeyAccess.get()), keyData.getIdRequirementOrNull());
    }
    catch (InvalidProtocolBufferException exception)
    {
      throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
    }
  }
  
  @Override
  public void invoke(Object listener)
  {
    ((GoogleAuthController)listener).revokeAccess();
  }
  
  @Override
  public void onComplete(Task task)
  {
    Intrinsics.checkNotNullParameter(task, "it");
    // Logs the task's string form whether or not the task succeeded.
    Logger2.log("googleRevokeAccess: " + task);
  }
}
