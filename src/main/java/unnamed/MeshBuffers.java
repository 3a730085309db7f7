/*
 * Turns a model's raw float arrays into buffers ready for drawing and maps the model's render mode
 * to a GL draw mode.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class MeshBuffers {
    public final int vertexCount;
    public final FloatBuffer vertices;
    public final FloatBuffer normals;
    public final byte drawMode;

    public MeshBuffers(Model data) {
        float[] rawVertices = (float[]) data.vertices;
        // Each vertex takes three floats, so 9 floats give 3 vertices, and through integer
        // division 10 floats still give 3.
        this.vertexCount = rawVertices.length / 3;
        this.vertices = CollectionUtils.createBuffer(rawVertices);
        this.normals = CollectionUtils.createBuffer((float[]) data.normals);
        // GL draw modes: 4 triangles, 5 triangle strip, 6 triangle fan
        int renderMode = data.renderMode;
        if (renderMode != 1) {
            if (renderMode != 2) {
                this.drawMode = 4;
                return;
            }
            this.drawMode = 6;
            return;
        }
        this.drawMode = 5;
    }
}
