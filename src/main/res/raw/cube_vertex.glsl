uniform mat4 uMVPMatrix;attribute vec3 aPos;attribute vec2 aTexCoord;varying vec2 v;void main(){gl_Position=uMVPMatrix*vec4(aPos,1.0);v=aTexCoord;}
