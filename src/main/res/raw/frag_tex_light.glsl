precision mediump float;uniform sampler2D t;varying vec2 v;varying float l;void main(){vec4 c=texture2D(t,v);gl_FragColor=vec4(c.rgb*l,c.a);}
