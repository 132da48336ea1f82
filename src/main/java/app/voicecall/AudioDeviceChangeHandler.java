package app.voicecall;

import com.twilio.audioswitch.selection.AudioDevice;

import java.util.List;

public final class AudioDeviceChangeHandler extends qu.q_2 implements pu.p_2 {
   /**
    * Stateless, so a single shared instance is enough.
    */
   public static final AudioDeviceChangeHandler INSTANCE = new AudioDeviceChangeHandler();

   public AudioDeviceChangeHandler() {
      super(2);
   }

   // Device changes are accepted without any further handling.
   @Override
   public final Object invoke(Object devices, Object selected) {
      List audioDevices = (List)devices;
      AudioDevice selectedDevice = (AudioDevice)selected;
      return cu.r_2.a;
   }
}
