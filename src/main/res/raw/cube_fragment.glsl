precision mediump float;uniform sampler2D t;uniform float aAlpha;varying vec2 v;void main(){vec4 c=texture2D(t,v);gl_FragColor=vec4(c.rgb,c.a*aAlpha);}
