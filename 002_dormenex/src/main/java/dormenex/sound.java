/*
 * Wraps one looping OpenAL source fed from a WAV file: the constructor initialises ALUT, fetches
 * the AL instance and sets the position and velocity arrays; loadALData must then create the
 * buffer and source before play, pause, stop or setPitch can act on them, and setListenerValues
 * pushes the listener arrays.
 */
package dormenex;

import com.jogamp.openal.AL;
import com.jogamp.openal.ALFactory;
import com.jogamp.openal.util.ALut;

import java.nio.ByteBuffer;

public class sound {
    public AL al;
    public int[] buffer;
    public int[] source;
    public float[] sourcePos;
    public float[] sourceVel;
    public float[] listenerPos;
    public float[] listenerVel;
    public float[] listenerOri;
    boolean stop=false; //set once the source has been stopped
    public void play(){
        al.alSourcePlay(source[0]);
    }
    /**
     * sourceNum indexes the source array, which holds one entry, so only 0 is valid.
     */
    public void setPitch(float num,int sourceNum){
        al.alSourcef(source[sourceNum], AL.AL_PITCH, num);
    }
    public void stop(){
        stop=true;
        al.alSourceStop(source[0]);
    }
    public void pause(){
        al.alSourcePause(source[0]);
    }
    /**
     * Takes an OpenAL source name such as source[0], not an index.
     */
    public boolean state(int id){
        int[] sourceState=new int[1];
        al.alGetSourcei(id,AL.AL_SOURCE_STATE, sourceState, 0);
        if(sourceState[0]==AL.AL_PLAYING){
            return true;
        }
        return false;
    }
    public sound(){

        ALut.alutInit();

        buffer= new int[1];
        al = ALFactory.getAL();

        // Reading the error here clears any pending AL error state.
        al.alGetError();
        source= new int[1];
        sourcePos= new float[]{0.0f, 0.0f, 0.0f};
        sourceVel= new float[]{1.0f, 1.0f, 0.0f};
        listenerPos= new float[]{0.0f, 0.0f, 0.0f};
        listenerVel= new float[]{0.0f, 0.0f, 0.0f};
        listenerOri= new float[]{0.0f, 0.0f, -1.0f, 0.0f, 1.0f, 0.0f};
    }
    public void loadALData(){
        int[] format = new int[1];
        int[] size = new int[1];
        ByteBuffer[] data = new ByteBuffer[1];
        int[] freq = new int[1];
        int[] loop = new int[1];

        al.alGenBuffers(1, buffer, 0);

        // The WAV's format, data, size and frequency come back through the one-element arrays and
        // feed alBufferData.
        ALut.alutLoadWAVFile("res/Kalimba.wav", format, data, size, freq, loop);

        al.alBufferData(buffer[0], format[0], data[0], size[0], freq[0]);

        al.alGenSources(1, source, 0);
        al.alSourcei(source[0], AL.AL_BUFFER, buffer[0]);
        al.alSourcef(source[0], AL.AL_PITCH, 0.7f);
        al.alSourcef(source[0], AL.AL_GAIN, 1.0f);

        al.alSourcefv(source[0], AL.AL_POSITION, sourcePos, 0);
        al.alSourcefv(source[0], AL.AL_VELOCITY, sourceVel,0);
        // Looping makes play run until stop or pause.
        al.alSourcei (source[0], AL.AL_LOOPING,  AL.AL_TRUE);
    }
    public void setListenerValues(){
        al.alListenerfv(AL.AL_POSITION,    listenerPos, 0);
        al.alListenerfv(AL.AL_VELOCITY,    listenerVel, 0);
        al.alListenerfv(AL.AL_ORIENTATION, listenerOri, 0);
    }
}
