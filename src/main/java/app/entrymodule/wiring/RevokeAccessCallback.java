package app.entrymodule.wiring;

import aead.ChaCha20Poly1305Keys;
import aead.ParametersFactory;
import aead.Variant;
import auth.AuthHelper;
import app.bytes.Bytes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelbezo.presentation.entrymodule.view.SignUpAct;
import events.EventSource;
import java.security.GeneralSecurityException;
import keys.KeyBytes;
import listeners.Callbacks;
import logging.Logger2;
import media.GoogleAuthController;
import proto.KeyProto;
import proto.OutputPrefixType;
import app.util3.Intrinsics;
import serialization.KeyFormat;
import serialization.KeyTemplateData;
import serialization.ParametersParser;
import serialization.SerializedKey;

/**
 * Serves as a completion listener, event callback, key-parameters parser and action callback at
 * once. Its constructor arguments are not kept, so every method works only on what it is passed.
 */
public final class RevokeAccessCallback
  implements OnCompleteListener, EventSource.Callback, ParametersParser.ParserCallback, Callbacks.ActionCallback
{
  public RevokeAccessCallback(GoogleAuthController.Listener listener, AuthHelper authHelper) {}
  
  /**
   * Always returns false, whatever the five values.
   */
  @Override
  public boolean onEvent(int first, int second, int third, int fourth, int fifth)
  {
    return false;
  }
  
  @Override
  public android.support.v4.media.b_2 parseParameters(SerializedKey serializedKey)
    throws GeneralSecurityException
  {
    KeyTemplateData keyData = (KeyTemplateData)serializedKey;
    KeyFormat format = ChaCha20Poly1305Keys.FORMAT;
    // Any type URL other than the ChaCha20Poly1305 one is rejected before the key bytes are
    // parsed.
    if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
      throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
    }
    try
    {
      KeyProto keyProto = KeyProto.parseFrom(keyData.value, com.google.crypto.tink.shaded.protobuf.q_2.a());
      // Only version 0 key protos are accepted. Any other version raises GeneralSecurityException.
      if (keyProto.getVersion() != 0) {
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      }
      OutputPrefixType prefixType = keyData.outputPrefixType;
      Variant.Kind variant;
      // Maps by ordinal: 1, 2, 3 and 4 map to a variant, and both 2 and 4 give PREFIX_C. Ordinal 0
      // and anything above 4 throw, and the message reports the proto number, not the ordinal.
      switch (prefixType.ordinal())
      {
      case 1: 
        variant = Variant.Kind.PREFIX_B;
        break;
      case 2: 
        variant = Variant.Kind.PREFIX_C;
        break;
      case 3: 
        variant = Variant.Kind.PREFIX_D;
        break;
      case 4: 
        variant = Variant.Kind.PREFIX_C;
        break;
      default: 
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
      }
      byte[] keyValue = keyProto.getKey().A();
      return ParametersFactory.create(variant, new KeyBytes(Bytes.copyOf(keyValue)), keyData.idRequirement);
    }
    catch (com.google.crypto.tink.shaded.protobuf.b0_2 exception)
    {
      // A protobuf parse failure is rethrown as GeneralSecurityException with only this message.
      throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
    }
  }
  
  /**
   * The listener must be a GoogleAuthController, or the cast throws ClassCastException.
   */
  @Override
  public void invoke(Object listener)
  {
    ((GoogleAuthController)listener).revokeAccess();
  }
  
  @Override
  public void onComplete(Task task)
  {
    // Only logs the finished task. Success or failure is not inspected.
    int defaultValue = SignUpAct.DEFAULT_VALUE;
    Intrinsics.checkNotNullParameter(task, "it");
    Logger2.log("googleRevokeAccess: " + task);
  }
}
