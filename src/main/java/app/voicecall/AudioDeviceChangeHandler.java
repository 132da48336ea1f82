/*
 * Provides one shared two-argument callback that casts its arguments to the list of available
 * audio devices and the selected device, then returns Unit without acting on either.
 */
package app.voicecall;

import com.twilio.audioswitch.AudioDevice;

import java.util.List;

public final class AudioDeviceChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public static final AudioDeviceChangeHandler INSTANCE = new AudioDeviceChangeHandler();

   public AudioDeviceChangeHandler() {
      super(2);
   }

   // Device changes are accepted without any further handling.
   @Override
   public final Object invoke(Object devices, Object selected) {
      List audioDevices = (List)devices;
      AudioDevice selectedDevice = (AudioDevice)selected;
      return kotlin.Unit.INSTANCE;
   }
}
